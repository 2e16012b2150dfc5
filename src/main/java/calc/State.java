package calc;

import java.util.Collections;
import java.util.Stack;
import javax.swing.JTextField;

/** The state of a stack (RPN) calculator: its stack, the number being typed and its display. */
public class State {

    /** The values entered so far, top last. */
    Stack<Integer> stack = new Stack<>();

    private final JTextField display;
    private Integer typed; // the number being typed, null when none

    /** Makes a calculator state that shows its values on display. */
    public State(JTextField display) {
        this.display = display;
    }

    /** Appends digit to the number being typed and shows it. */
    public void addDigit(int digit) {
        typed = (typed == null ? 0 : typed * 10) + digit;
        display.setText(typed.toString());
    }

    /** Pushes the typed number onto the stack; with nothing typed, shows Error. */
    public void enter() {
        if (typed == null) {
            display.setText("Error");
            return;
        }
        stack.push(typed);
        typed = null;
    }

    /**
     * Replaces the top value b and the one under it a by a op b, for op one of + - * /, and shows it.
     * With fewer than two values or a division by zero, shows Error and leaves the stack as it was.
     */
    public void doOp(char op) {
        typed = null;
        if (stack.size() < 2 || op == '/' && stack.peek() == 0) {
            display.setText("Error");
            return;
        }
        int b = stack.pop();
        int a = stack.pop();
        stack.push(switch (op) {
            case '+' -> a + b;
            case '-' -> a - b;
            case '*' -> a * b;
            case '/' -> a / b;
            default -> throw new IllegalArgumentException("unknown operation " + op);
        });
        showTop();
    }

    /** Swaps the top two values and shows the new top; with fewer than two, shows Error. */
    public void exchange() {
        typed = null;
        if (stack.size() < 2) {
            display.setText("Error");
            return;
        }
        Collections.swap(stack, stack.size() - 1, stack.size() - 2);
        showTop();
    }

    /** Removes the top value and shows the one under it; on an empty stack, shows Error. */
    public void pop() {
        typed = null;
        if (stack.isEmpty()) {
            display.setText("Error");
            return;
        }
        stack.pop();
        showTop();
    }

    /** Empties the stack and the display and drops the number being typed. */
    public void clear() {
        typed = null;
        stack.clear();
        display.setText("");
    }

    // shows the top value, or nothing on an empty stack
    private void showTop() {
        display.setText(stack.isEmpty() ? "" : stack.peek().toString());
    }
}
