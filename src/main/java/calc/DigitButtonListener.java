package calc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Adds its digit to a calculator's state each time its button is clicked. */
public class DigitButtonListener implements ActionListener {

    private final int digit;
    private final State state;

    /** Makes a listener that adds digit to state. */
    public DigitButtonListener(int digit, State state) {
        this.digit = digit;
        this.state = state;
    }

    /** Adds the digit to the state. */
    public void actionPerformed(ActionEvent e) {
        state.addDigit(digit);
    }
}
