/*
 * Keeps two independent 30-second countdowns, one per slot (mobile or email), each ticking every
 * 500 ms and reporting through the shared tick and finish callbacks. Callers must call initCounter
 * and then start. initCounter builds a timer only for an empty slot and arms that slot's run flag.
 * start launches the timer only while the flag is armed, then disarms it.
 */
package org.cocos2dx.javascript.profile

import android.os.CountDownTimer

object CountDownTimerSingleton {

    /**
     * The property is read on every tick, so a replaced lambda takes effect for timers already
     * running. The which argument tells callers which slot ticked.
     */
    var tick: (l: Long, which: Int) -> Unit = { _, _ -> }

    var finish: (which: Int) -> Unit = {}

    private const val delay = 30000L

    private const val interval = 500L

    private var delayCounterMobile: CountDownTimer? = null

    private var delayCounterEmail: CountDownTimer? = null

    private var newMobileTimer = false

    private var newEmailTimer = false

    fun initCounter(which: Int) {
        if (getTimer(which) == null) {
            setTimerRunFlag(true, which)
            setInstance(object : CountDownTimer(delay, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    tick(millisUntilFinished, which)
                }

                override fun onFinish() {
                    finish(which)

                    // Emptying the slot lets the next initCounter build a fresh timer.
                    setInstance(null, which)
                }
            }, which)
        } else {
            // A timer already exists for this slot, so the flag is disarmed and a following
            // start() does nothing. This stops a running countdown from being restarted.
            setTimerRunFlag(false, which)
        }
    }

    fun start(which: Int) {
        val flag = getTimerRunFlag(which)
        if (!flag) return

        val timer = getTimer(which)
        timer?.start()
        // Without a new initCounter, a second start() call returns early.
        setTimerRunFlag(false, which)
    }

    // which == 0 selects the mobile timer, anything else the email timer
    private fun getTimer(which: Int): CountDownTimer? {
        return if (which == 0) {
            delayCounterMobile
        } else {
            delayCounterEmail
        }
    }

    private fun setInstance(timer: CountDownTimer?, which: Int) {
        if (which == 0) {
            delayCounterMobile = timer
        } else {
            delayCounterEmail = timer
        }
    }

    private fun setTimerRunFlag(flag: Boolean, which: Int) {
        if (which == 0) {
            newMobileTimer = flag
        } else {
            newEmailTimer = flag
        }
    }

    private fun getTimerRunFlag(which: Int): Boolean {
        return if (which == 0) {
            newMobileTimer
        } else {
            newEmailTimer
        }
    }

}
