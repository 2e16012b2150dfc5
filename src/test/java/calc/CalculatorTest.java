/*
 * Drives State directly and through a DigitButtonListener attached to a real button, checking the
 * stack and the display text after each step. The stack field is reached directly, both to set up
 * values and to compare them with lists in bottom-to-top order. The last test runs
 * AutograderCompTest.main with standard output captured and checks what it printed.
 */
package calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.Test;

/** Tests of the calculator's State and DigitButtonListener, and of the checker that runs them. */
public class CalculatorTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test starts with an empty
     * display and stack.
     */
    private final JTextField display = new JTextField();
    private final State state = new State(display);

    @Test
    public void digitsMakeANumberThatEnterPushes() {
        state.addDigit(1);
        state.addDigit(0);
        assertEquals("10", display.getText());
        state.enter();
        // Enter pushes without touching the display, so the typed number stays shown.
        assertEquals("10", display.getText());
        state.addDigit(6); // starts a new number
        assertEquals("6", display.getText());
        state.enter();
        assertEquals(List.of(10, 6), state.stack);
    }

    @Test
    public void operationsTakeTheLowerValueFirst() {
        // a is pushed first and b sits on top, so 7 '-' 2 gives 5, not -5.
        assertOp(7, '+', 2, 9);
        assertOp(7, '-', 2, 5);
        assertOp(7, '*', 2, 14);
        // Integer division truncates: 7 / 2 gives 3.
        assertOp(7, '/', 2, 3);
    }

    // applies op to a and b on an empty stack and checks that only expected is left and shown
    private void assertOp(int a, char op, int b, int expected) {
        state.clear();
        state.stack.push(a);
        state.stack.push(b);
        state.doOp(op);
        assertEquals(List.of(expected), state.stack);
        assertEquals(String.valueOf(expected), display.getText());
    }

    @Test
    public void errorsShowErrorAndLeaveTheStack() {
        state.stack.push(1);
        state.addDigit(4);
        // doOp drops the typed 4 before its check fails, so the stack stays at just 1.
        state.doOp('+');
        assertError(1);
        state.exchange();
        assertError(1);
        state.stack.push(0);
        // The zero divisor is checked before any pop, so both values survive.
        state.doOp('/');
        assertError(1, 0);
        state.clear();
        state.pop();
        assertError();
        state.enter();
        assertError();
        // After an error nothing is typed, so the new number starts from 0 and shows 2, not 42.
        state.addDigit(2); // starts a new number
        assertEquals("2", display.getText());
    }

    // checks that the display shows Error and the stack holds values
    private void assertError(Integer... values) {
        assertEquals("Error", display.getText());
        assertEquals(List.of(values), state.stack);
    }

    @Test
    public void exchangePopAndClear() {
        state.stack.push(1);
        state.stack.push(2);
        state.stack.push(3);
        state.exchange();
        assertEquals(List.of(1, 3, 2), state.stack);
        assertEquals("2", display.getText());
        state.pop();
        assertEquals("3", display.getText());
        state.pop();
        state.pop();
        // Popping the last value blanks the display rather than showing Error.
        assertEquals("", display.getText());
        state.stack.push(5);
        state.addDigit(8);
        state.clear();
        assertTrue(state.stack.isEmpty());
        assertEquals("", display.getText());
        state.enter(); // the typed 8 is gone
        assertEquals("Error", display.getText());
    }

    @Test
    public void clickingADigitButtonAddsItsDigit() {
        JButton button = new JButton("7");
        button.addActionListener(new DigitButtonListener(7, state));
        // doClick calls the listener at once; two clicks give 0*10+7 = 7, then 7*10+7 = 77.
        button.doClick();
        button.doClick();
        assertEquals("77", display.getText());
    }

    @Test
    public void checkerFindsAllFiveChecksCompatible() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            AutograderCompTest.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(out);
        }
        String text = printed.toString();
        for (String check : new String[] {"Entering digits", "Operations", "Error message", "Misc buttons",
                "DigitButtonListener"}) {
            assertTrue(text, text.contains(check + " compatible."));
        }
        assertFalse(text, text.contains("incompatible") || text.contains("not the same"));
    }
}
