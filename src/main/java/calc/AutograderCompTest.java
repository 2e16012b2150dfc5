package calc;

import javax.swing.JButton;
import javax.swing.JTextField;

/** Test class for compatibility between Lab and autograder stub files. 
This test class only for compatibility, not correctness. You are expected to write your own tests for 
correctness.
*/
public class AutograderCompTest {

    /**
     * Prints notes about what these tests check.
     */
    public AutograderCompTest() {
        System.out.println("Note that this test class only test for compatibility, not correctness.");
        System.out.println("Please make sure you have come up with good (JUnit) tests and covered all edge cases.");
        
        
    }
    /** test enter and defaults */
    public void testEnterDigits() {
        
        // Catching Error as well as Exception matters here: a missing or renamed method in State
        // surfaces as a linkage error such as NoSuchMethodError, which is not an Exception.
        try {
            //set up
            JTextField testJTextField = new JTextField(); //equivalent to display
            State testState = new State(testJTextField); //test object

            // initial state
            testState.addDigit(6); //adds digit 6
            // The text is read and discarded; this only checks that the calls run, not what the
            // display shows.
            testJTextField.getText(); //returns current text of textfield
            testState.enter();

            testJTextField.getText();
            testState.addDigit(1); //adds digit 1
            testState.addDigit(0); //adds digit 0 - "10"
            testState.enter();
            testJTextField.getText();
            // The cast unboxes through Integer, so the stack must hold Integer values; any other
            // element type throws ClassCastException and null throws NullPointerException.
            int top = (int) testState.stack.peek();
            
            System.out.println("Entering digits compatible.");
        } catch (Exception | Error e) {
            System.out.println("Entering digits incompatible.");
            e.printStackTrace();
        }

    }

    

    /** Test the operations */
    public void testOperations() {
        try {
            //set up and stack arrangement
            JTextField testJTextField = new JTextField(); //equivalent to display
            State testState = new State(testJTextField); //test object
            //add 1, 2, 3, 4, 5, 6 to stack
            testState.stack.push(1);
            testState.stack.push(2);
            testState.stack.push(3);
            testState.stack.push(4);
            testState.stack.push(5);
            // Six values feed four binary operations, which leave two on the stack, so the peek
            // below never meets an empty stack.
            testState.stack.push(6);

            //checks each operation
                    //add
            testState.doOp('+');
            
                    //subtract
            testState.doOp('-');
            
                    //multiply
            testState.doOp('*');
            
                    //divide
            testState.doOp('/');
            int top = (int) testState.stack.peek();
            
            System.out.println("Operations compatible.");
        } catch (Exception | Error e) {
            System.out.println("Operations incompatible.");
            e.printStackTrace();
        }
    }

    
    /** test that the error message is the same as solution expects,
    here by applying an operation with too few values on the stack
    */ 
    public void testErrorMessage() {
        try {
            
            //set up and stack arrangement
            JTextField testJTextField = new JTextField(); //equivalent to display
            State testState = new State(testJTextField); //test object

            
            testState.stack.push(1);
            // With a single value on the stack, '+' lacks an operand; the display must then read
            // exactly "Error", matched case-sensitively.
            testState.doOp('+');
            //Note that the display text has to be exactly "Error".
            if (testJTextField.getText().equals("Error")) {
                System.out.println("Error message compatible. (Make sure all errors give the message 'Error').");
            } else {
                System.out.println("Error message not the same as expected. Make sure all errors give message 'Error'.");
                System.out.println("Expected: Error, Received: " + testJTextField.getText());
            }
            
        } catch (Exception | Error e) {
            System.out.println("Error message incompatible.");
            e.printStackTrace();
        }
    }

/** Test exchange, pop, etc.
*/    
    public void testMiscButtons() {
        //Note that you probably want to make a copy of the stack to compare with the results.
        // also note that you might want to compare the stack with an array rather than keeping a second stack.
        // you can use stack.isEmpty() to check if a stack is empty.

        try {
            JTextField testJTextField = new JTextField(); //equivalent to display
            State testState = new State(testJTextField); //test object
            Object[] testStack = new Object[10];

            //set up and stack arrangement
            //enter 6, 1 and 0, one after another
            testState.addDigit(6);
            testState.enter();
            testState.addDigit(1);
            testState.enter();
            testState.addDigit(0);
            testState.enter();

            testState.exchange();
            testState.stack.peek();
            // The array must have at least as many slots as the stack has elements; ten covers the
            // three entered.
            testState.stack.copyInto(testStack);

            testState.pop();
            testState.stack.peek();

            testState.clear();
            testState.stack.isEmpty();
            
            System.out.println("Misc buttons compatible.");
        } catch (Exception | Error e) {
            System.out.println("Misc buttons incompatible.");
            e.printStackTrace();
        }
    }

    /** test that digit is added to the state. */
    public void testDigitButtonListener() {
        try {
            JTextField display = new JTextField();
            // Note that you probaby want to use a state different from your own to do this test.
            // And you need to make sure addDigit is called when the button is clicked.
            MyState myState = new MyState(display);
            JButton testB = new JButton("1");
            DigitButtonListener testL = new DigitButtonListener(1, myState);
            testB.addActionListener(testL);
            // doClick calls the listener on this thread before returning, so any failure is caught
            // below.
            testB.doClick();
            
            System.out.println("DigitButtonListener compatible.");
        } catch (Exception | Error e) {
            System.out.println("DigitButtonListener incompatible.");
            e.printStackTrace();
        }
    }

    /**
     * addDigit pushes straight onto the stack so a click leaves a visible trace without display
     * handling. doOp does nothing.
     */
    public class MyState extends State {

        public MyState(javax.swing.JTextField display) {
            super(display);
        }

        public void addDigit(int digit) {
            stack.push(digit);
        }

        public void doOp(char op) {
        }

    }
    
    

    public static void main(String args[]) {
        // Each test catches its own failures, so a failing test does not stop the later ones.
        AutograderCompTest t = new AutograderCompTest();
        t.testEnterDigits();
        t.testOperations();
        t.testErrorMessage();
        t.testMiscButtons();
        t.testDigitButtonListener();
    }
}
