/*
 * Settings list page titled by the video-quality string; its rows come from a presenter that fills
 * the adapter inherited from SettingListFragment.
 */
package unnamed;

import com.lansabex.meeting.R;

/**
 * Video quality page: one switch row for high-quality mode.
 */
public class VideoQualitySettingFragment extends SettingListFragment<VideoQualitySettingPresenter> {
    public VideoQualitySettingFragment() {
        super(R.string.st_video_quality);
    }

    @Override
    public VideoQualitySettingPresenter createPresenter() {
        return new VideoQualitySettingPresenter(this, adapter);
    }
}
