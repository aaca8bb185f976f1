/*
 * Forwards a view click to one of two static handlers in VideoUiBinding, chosen by the action code
 * fixed at construction: 0 calls onNextVideoClick with the stored adapter, any other value calls
 * onPreviousVideoClick.
 */
package com.car.zofeur.data_binding;

import app.video.flow.VideoAdapter;

import android.view.View;

public final class VideoUiClickListener implements View.OnClickListener {
    public final VideoAdapter target;
    public final int action;
    public VideoUiClickListener(VideoAdapter target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoUiBinding.onNextVideoClick(this.target, view);
                break;
            default:
                VideoUiBinding.onPreviousVideoClick(this.target, view);
        }
    }
}
