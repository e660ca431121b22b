/*
 * Shows a credit message and loads a native library when the activity is created. onCreate first
 * schedules the library load on the main thread's Looper, then shows five long toasts right away.
 * Each toast's text is joined from one-character helper methods, and each helper call adds to a
 * static counter shared by every instance in the process.
 */
package com.norrotec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

public final class MainActivity extends Activity {

    /**
     * Counts helper calls across the whole process and is never reset. Each showToasts call adds
     * 190: 38 helper calls per message times five messages.
     */
    private static int callCount = 0;
    /**
     * Each helper adds one to callCount and then returns a fixed one-character string. Because of
     * that side effect, a helper call is not the same as its literal.
     */
    private static final String pieceLowerM() { callCount++; return "m"; }
    private static final String pieceLowerR() { callCount++; return "r"; }
    private static final String pieceLowerI() { callCount++; return "i"; }

    private static final String pieceLowerP() { callCount++; return "p"; }
    private static final String pieceLowerA() { callCount++; return "a"; }
    private static final String pieceLowerW() { callCount++; return "w"; }

    private static final String pieceLowerT() { callCount++; return "t"; }
    private static final String pieceLowerD() { callCount++; return "d"; }
    private static final String pieceLowerL() { callCount++; return "l"; }

    private static final String pieceLowerY() { callCount++; return "y"; }
    private static final String pieceLowerN() { callCount++; return "n"; }
    private static final String pieceLowerE() { callCount++; return "e"; }

    private static final String pieceLowerS() { callCount++; return "s"; }
    private static final String pieceLowerO() { callCount++; return "o"; }
    private static final String pieceLowerX() { callCount++; return "x"; }

    private static final String pieceLowerB() { callCount++; return "b"; }
    private static final String pieceLowerC() { callCount++; return "c"; }
    private static final String pieceLowerK() { callCount++; return "k"; }

    private static final String pieceUpperR() { callCount++; return "R"; }
    private static final String pieceUpperT() { callCount++; return "T"; }
    private static final String pieceUpperM() { callCount++; return "M"; }
    private static final String pieceUpperJ() { callCount++; return "J"; }
    private static final String pieceUpperA() { callCount++; return "A"; }

    private static final String pieceAt() { callCount++; return "@"; }
    private static final String pieceDot() { callCount++; return "."; }
    private static final String pieceSpace() { callCount++; return " "; }

    /**
     * Starts at 180 (90 + 90) and is kept apart from callCount.
     */
    private static int bonusCount = 90 + 90;
    /**
     * Returns the same "M" as pieceUpperM, but adds to bonusCount instead of callCount.
     */
    private static final String pieceUpperMCounted() { bonusCount++; return Character.toString('M'); }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // super.onCreate must run first, before the activity uses its Context for the Handler or
        // the toasts.
        super.onCreate(savedInstanceState);
        // The load is only posted here, so it runs after onCreate returns. The toasts below are
        // therefore queued before the library is loaded.
        ll();
        // The activity itself is passed as the Context, so the toasts are tied to this activity's
        // window token and application.
        DoSmth(this);
    }

    // Loads the native library on the calling thread's Looper
    public static void ll() {
        // A zero delay still puts the work in the message queue rather than running it now. The
        // no-argument Handler constructor needs a Looper on the calling thread, which the main
        // thread has.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                // If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError
                // inside this Runnable. That happens during Looper dispatch, outside onCreate and
                // outside DoSmth's try block.
                System.loadLibrary( "YourName" );
            }
        }, 0 );
    }

	/**
	 * Static and public, so any Context can be passed in, not only an activity.
	 */
	public static void DoSmth(final Context context) {
		try {
			// The count given here does not change how many toasts appear. showToasts always shows
			// exactly five.
			showToasts(context, 3);
		} catch (Exception exception) {
			// Only Exception subclasses are caught here, so an Error thrown while making a toast
			// still propagates. After a caught exception, the remaining toasts are not shown.
			exception.printStackTrace();
		}
	}

    /**
     * The context argument is not read. Each call only raises bonusCount by one.
     */
    private static void bumpBonusCount(final Context context) {
        pieceUpperMCounted();
    }

	// Shows the same credit text five times; the text is assembled piece by piece
	private static void showToasts(final Context context, final int count) {
        // Java evaluates the concatenation left to right, so the helpers run in reading order. The
        // 38 helper calls finish, and callCount rises by 38, before Toast.makeText receives the
        // text.
        Toast.makeText(
                context,
			pieceUpperM() + pieceLowerO() + pieceLowerD() +
            pieceSpace() +
            pieceLowerB() + pieceLowerY() +
            pieceSpace() +
            pieceUpperT() + pieceLowerR() + pieceLowerA() + pieceLowerC() + pieceLowerK() +
            pieceUpperJ() + pieceUpperA() + pieceUpperR() +
            pieceSpace() +
            pieceAt() +
            pieceSpace() +
            pieceLowerW() + pieceLowerW() + pieceLowerW() +
            pieceDot() +
            pieceLowerP() + pieceLowerI() + pieceLowerN() + pieceLowerS() + pieceLowerT() + pieceLowerA() + pieceLowerN() + pieceLowerD() +
            pieceDot() +
            pieceLowerE() + pieceLowerX() + pieceLowerA() + pieceLowerM() + pieceLowerP() + pieceLowerL() + pieceLowerE()
			, Toast.LENGTH_LONG
		).show();
        // The second toast has the same text and the same 38 increments. Toasts are queued, so
        // each one waits for the previous long toast to end.
        Toast.makeText(
                context,
			pieceUpperM() + pieceLowerO() + pieceLowerD() +
            pieceSpace() +
            pieceLowerB() + pieceLowerY() +
            pieceSpace() +
            pieceUpperT() + pieceLowerR() + pieceLowerA() + pieceLowerC() + pieceLowerK() +
            pieceUpperJ() + pieceUpperA() + pieceUpperR() +
            pieceSpace() +
            pieceAt() +
            pieceSpace() +
            pieceLowerW() + pieceLowerW() + pieceLowerW() +
            pieceDot() +
            pieceLowerP() + pieceLowerI() + pieceLowerN() + pieceLowerS() + pieceLowerT() + pieceLowerA() + pieceLowerN() + pieceLowerD() +
            pieceDot() +
            pieceLowerE() + pieceLowerX() + pieceLowerA() + pieceLowerM() + pieceLowerP() + pieceLowerL() + pieceLowerE()
			, Toast.LENGTH_LONG
		).show();
        // The third copy. After it, callCount has risen by 114 during this call.
        Toast.makeText(
                context,
			pieceUpperM() + pieceLowerO() + pieceLowerD() +
            pieceSpace() +
            pieceLowerB() + pieceLowerY() +
            pieceSpace() +
            pieceUpperT() + pieceLowerR() + pieceLowerA() + pieceLowerC() + pieceLowerK() +
            pieceUpperJ() + pieceUpperA() + pieceUpperR() +
            pieceSpace() +
            pieceAt() +
            pieceSpace() +
            pieceLowerW() + pieceLowerW() + pieceLowerW() +
            pieceDot() +
            pieceLowerP() + pieceLowerI() + pieceLowerN() + pieceLowerS() + pieceLowerT() + pieceLowerA() + pieceLowerN() + pieceLowerD() +
            pieceDot() +
            pieceLowerE() + pieceLowerX() + pieceLowerA() + pieceLowerM() + pieceLowerP() + pieceLowerL() + pieceLowerE()
			, Toast.LENGTH_LONG
		).show();
        // The fourth copy. After it, the total for this call reaches 152.
        Toast.makeText(
                context,
			pieceUpperM() + pieceLowerO() + pieceLowerD() +
            pieceSpace() +
            pieceLowerB() + pieceLowerY() +
            pieceSpace() +
            pieceUpperT() + pieceLowerR() + pieceLowerA() + pieceLowerC() + pieceLowerK() +
            pieceUpperJ() + pieceUpperA() + pieceUpperR() +
            pieceSpace() +
            pieceAt() +
            pieceSpace() +
            pieceLowerW() + pieceLowerW() + pieceLowerW() +
            pieceDot() +
            pieceLowerP() + pieceLowerI() + pieceLowerN() + pieceLowerS() + pieceLowerT() + pieceLowerA() + pieceLowerN() + pieceLowerD() +
            pieceDot() +
            pieceLowerE() + pieceLowerX() + pieceLowerA() + pieceLowerM() + pieceLowerP() + pieceLowerL() + pieceLowerE()
			, Toast.LENGTH_LONG
		).show();
        // The last copy brings the increase for this call to 190. Each later showToasts call in
        // the same process adds another 190 on top of that.
        Toast.makeText(
                context,
			pieceUpperM() + pieceLowerO() + pieceLowerD() +
            pieceSpace() +
            pieceLowerB() + pieceLowerY() +
            pieceSpace() +
            pieceUpperT() + pieceLowerR() + pieceLowerA() + pieceLowerC() + pieceLowerK() +
            pieceUpperJ() + pieceUpperA() + pieceUpperR() +
            pieceSpace() +
            pieceAt() +
            pieceSpace() +
            pieceLowerW() + pieceLowerW() + pieceLowerW() +
            pieceDot() +
            pieceLowerP() + pieceLowerI() + pieceLowerN() + pieceLowerS() + pieceLowerT() + pieceLowerA() + pieceLowerN() + pieceLowerD() +
            pieceDot() +
            pieceLowerE() + pieceLowerX() + pieceLowerA() + pieceLowerM() + pieceLowerP() + pieceLowerL() + pieceLowerE()
			, Toast.LENGTH_LONG
		).show();
	}

}
