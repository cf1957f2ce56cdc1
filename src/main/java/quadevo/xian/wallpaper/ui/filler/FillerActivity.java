/*
 * Extends the platform Activity, and its onCreate only calls the superclass and inflates the
 * activity_filler layout. The other methods share no fields and do not call one another. The
 * static ones print a fixed line to standard output. The instance ones throw a wrapped exception,
 * compare successive clock readings, return new Date objects or run an empty counting loop. None
 * of them reads activity state, so none depends on onCreate having run or on any call order.
 */
package quadevo.xian.wallpaper.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

import java.util.Date;

public class FillerActivity extends Activity
{

    /**
     * Static and never reads args, so a null or empty array gives the same result: the line Hello
     * plus the line separator written to System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is stored between calls, so each call prints its own separate line.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * PrintStream.println does not throw on a failed write; it sets an error flag readable through
     * System.out.checkError(), so this returns normally either way.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Needs no activity instance, so it can run before onCreate or with no activity created at
     * all.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The literal is fixed here; changing the output of one sayHello method leaves the others
     * unchanged, since none shares a helper.
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args.length plays no part, so any array, including one with many entries, prints exactly one
     * line.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * System.out is read at call time, so output goes to whatever stream System.setOut last
     * installed.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns void; a caller can observe the call only through the output stream.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes one line per call and keeps no count of how many times it ran.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A null argument does not throw, because the parameter is never dereferenced.
     */
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers; none of the instance methods below calls any of them.
     */
    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends in a RuntimeException.
     */
    public void throwFailure1() {
        try {
            // The checked Exception is caught by the catch just below, so the method needs no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original as the cause: getCause() gives the Exception whose
            // getMessage() is Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * A caller that catches RuntimeException and reads getCause().getMessage() gets Failed, the
     * same as for throwFailure1.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes up to three clock readings: time, then a fresh one in the first test, then another in
     * the else-if, which runs only when the first test fails.
     */
    public void checkClock1() {
        final long time = System.currentTimeMillis();
        // Example: time is 1000 and the next reading is also 1000, not less, so the else-if reads
        // again and may get 1001, not equal, so the moving-forward line prints even though the
        // second reading matched.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date for that moment, so two results are separate mutable objects and
     * changing one leaves the other as it was.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Every call creates a new Exception, so its stack trace points here rather than to another
     * throwFailure method.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Exactly one of the three lines prints per call, and which one depends on readings taken in
     * quick succession, so two calls may print different lines.
     */
    public void checkClock2() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * No caching: the Date reflects the wall clock at the call, to millisecond precision.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Both the try and the catch end in a throw, so code placed after the try/catch would be
     * unreachable.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A caller that does not catch RuntimeException lets it propagate further up its stack.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * time is final and set once; the later tests always call the clock again instead of reusing a
     * single reading.
     */
    public void checkClock3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * If the second and third readings fall in the same millisecond as time, the else-if matches
     * and Time stood still! prints.
     */
    public void checkClock4() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * new Date() takes the same wall-clock reading as System.currentTimeMillis(), so it shifts
     * when the device time is changed.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * The message is always Failed; only the stack trace tells which throwFailure method ran.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Example: readings 5000, 5002, 5003 give neither less nor equal, so Ok, time still moving
     * forward prints.
     */
    public void checkClock5() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The cause chain has exactly two levels: the RuntimeException and the Exception inside it.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints one line and returns; the readings are local and not kept after the call.
     */
    public void checkClock6() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call throws a new RuntimeException instance, so callers cannot compare failures by
     * identity.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch, matching the clock at
     * construction.
     */
    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * A second reading one millisecond ahead of time, for example 1000 then 1001, skips the
     * else-if's clock call and prints the last line.
     */
    public void checkClock7() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The output goes through System.out, like the static printers above.
     */
    public void checkClock8() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Takes no lock and writes no field, so calls from several threads do not affect one another.
     */
    public void checkClock9() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Lifecycle entry point called by the framework; nothing else in this class calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the platform throws SuperNotCalledException when an override skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflates activity_filler into the window; savedInstanceState is passed up but not read
        // here.
        setContentView(R.layout.activity_filler);
    }

    /**
     * Each call allocates a new object, so results from separate calls are never the same
     * reference.
     */
    public Date currentDate6() {
        return new Date();
    }

    /**
     * When the wall clock jumps back between time and the first test, the Time travelling line
     * prints.
     */
    public void checkClock10() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Example: time 2000, then 2000 and 2000 in the two tests, so the second test matches and Time
     * stood still! prints.
     */
    public void checkClock11() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock12() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock13() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The catch type is Exception, so it always matches what the try throws.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Declares no checked exceptions, because the wrapping turns the failure into an unchecked
     * one.
     */
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two Date objects from calls in the same millisecond are equal by equals() but are distinct
     * references.
     */
    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Throws even on the first call; there is no input that makes it succeed.
     */
    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Date's toString() formats this value using the default time zone.
     */
    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    public void throwFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads System.currentTimeMillis() either two or three times, depending on whether the first
     * test matches.
     */
    public void checkClock14() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock15() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each branch ends in one println, so a call always writes exactly one line.
     */
    public void checkClock16() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailure18() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Holds no reference to the activity, so the returned Date can outlive it.
     */
    public Date currentDate13() {
        return new Date();
    }

    public Date currentDate14() {
        return new Date();
    }

    public Date currentDate15() {
        return new Date();
    }

    public Date currentDate16() {
        return new Date();
    }

    /**
     * The three messages are fixed literals; only which one prints varies between calls.
     */
    public void checkClock17() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The wrapped Exception keeps the stack trace captured where it was created in the try.
     */
    public void throwFailure19() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The last clock comparison in the class, with the same three-way test and no shared state.
     */
    public void checkClock18() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is the empty statement after the header, so it only counts i from 0 to 9 and
     * returns; i is local and discarded.
     */
    public void spinWait1() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Ten iterations, no output and no field changes, so every call has the same outcome.
     */
    public void spinWait2() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Does not sleep or yield the thread; it returns as soon as i reaches 10.
     */
    public void spinWait4() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Has no timeout or condition to wait on; the bound 10 is fixed.
     */
    public void spinWait6() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Takes no arguments and returns void, so a caller cannot observe its effect beyond time
     * spent.
     */
    public void spinWait8() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait9() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Touches no shared state, so concurrent calls do not interfere.
     */
    public void spinWait10() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait11() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * The counter starts at 0 and the test i < 10 stops it after the tenth increment.
     */
    public void spinWait12() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait13() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Cannot overflow, since i never exceeds 10.
     */
    public void spinWait14() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait15() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Returns normally on every call; nothing in the loop can throw.
     */
    public void spinWait16() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait17() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Reads no activity state, so it behaves the same before and after onCreate.
     */
    public void spinWait18() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait19() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same fixed bound as the other spinWait methods, with no shared counter between them.
     */
    public void spinWait20() {
        for (int i = 0; i < 10; i++);
    }

    public void spinWait21() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Last method; like the others, it reads and writes no state of the activity.
     */
    public void spinWait22() {
        for (int i = 0; i < 10; i++);
    }

}
