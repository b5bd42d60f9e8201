package com.cyridor.yun.component.views.style;

import android.widget.TextView;

/**
 * Renders an interstitial ad's countdown.
 */
public interface IInteractionAdRender {
    /**
     * The view the countdown is shown in.
     */
    TextView getCountdownTV();

    /**
     * Shows leaveTime, the time still left on the countdown.
     */
    void renderCountdownTime(int leaveTime);
}
