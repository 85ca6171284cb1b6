package co.com.Caltavo.HLSPlayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.webkit.URLUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Plays one address on ExoPlayer: an HLS playlist (.m3u8) through HlsMediaSource, anything else
 * through ExtractorMediaSource. PlayerStateListener keeps the states below: mCurrentState is 1
 * buffering, 2 playing, 3 paused, 4 stopped, 5 completed, 6 failed or 7 idle; mPreviousState is 2
 * after buffering and -1 otherwise. From prepare until it stops, completes or fails, a timer ticks
 * each second: it reports the position while playing, and counts the seconds that the stream has
 * been buffering, raising onNetWorse when they reach NET_WORSE_SECONDS.
 */
class ExoMediaPlayer extends AbsMediaPlayer {
    private static final int NET_WORSE_SECONDS = 5;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPositionTask = this::onPositionTick;
    final IMediaPlayer.MediaEventListener mMediaListener;
    final HLSPlayer mSource;
    SimpleExoPlayer mExoPlayer;
    String mUrl;
    private String mUserAgent;
    int mPreviousState = -1;
    int mCurrentState = 7;
    long mStartPosition;
    int mBufferingSeconds;
    int mRetryCount;

    ExoMediaPlayer(Context context, HLSPlayer source, IMediaPlayer.MediaEventListener listener) {
        super(context);
        mSource = source;
        mMediaListener = listener;
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        mExoPlayer.addListener(new PlayerStateListener(this));
        mExoPlayer.addTextOutput(cues -> mMediaListener.onSubtitlesCue(cues));
    }

    void setDisplay(SurfaceHolder holder) {
        holder.addCallback(new SurfaceCallback(this));
    }

    void open(String url, String userAgent) {
        mUrl = url;
        mUserAgent = userAgent;
        mRetryCount = 0;
        mStartPosition = 0;
        prepare();
    }

    private void prepare() {
        Uri uri = Uri.parse(mUrl);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, mUserAgent);
        String path = uri.getPath();
        mExoPlayer.setPlayWhenReady(true);
        mExoPlayer.prepare(path != null && path.toLowerCase().endsWith(".m3u8")
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                : new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), mHandler, new MediaSourceEventListener(this)));
        if (mStartPosition > 0) {
            mExoPlayer.seekTo(mStartPosition);
        }
        mBufferingSeconds = 0;
        cancelPositionTimer();
        mHandler.postDelayed(mPositionTask, 1000);
    }

    private void onPositionTick() {
        if (mExoPlayer.getPlaybackState() != Player.STATE_BUFFERING) {
            mBufferingSeconds = 0;
        } else if (++mBufferingSeconds == NET_WORSE_SECONDS) {
            mMediaListener.onNetWorse();
        }
        if (isPlaying()) {
            mMediaListener.onPositionChanged((int) getCurrentPosition(), (int) mExoPlayer.getBufferedPosition(), (int) getDuration());
        }
        mHandler.postDelayed(mPositionTask, 1000);
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == 2;
    }

    @Override
    public void pause() {
        mExoPlayer.setPlayWhenReady(false);
    }

    /** Plays on; a player left idle by an error or the end loads its address again. */
    @Override
    public void resume() {
        if (mExoPlayer.getPlaybackState() == Player.STATE_IDLE && mUrl != null) {
            prepare();
        } else {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    void stop() {
        mCurrentState = 4;
        mExoPlayer.stop();
    }

    @Override
    void release() {
        stop();
        cancelPositionTimer();
        mExoPlayer.release();
        mExoPlayer = null;
        super.release();
    }

    long getCurrentPosition() {
        return mExoPlayer.getCurrentPosition();
    }

    /** The duration in milliseconds, or -1 while it is unknown, as for a live stream. */
    long getDuration() {
        long duration = mExoPlayer.getDuration();
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    void cancelPositionTimer() {
        mHandler.removeCallbacks(mPositionTask);
    }

    /** Loads the address again from where it stopped. */
    void retry() {
        mRetryCount++;
        mStartPosition = getCurrentPosition();
        prepare();
    }
}
