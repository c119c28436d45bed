/*
 * Shows a Kuaishou content feed and, for logged-in users when the server turns it on, a circular
 * countdown that earns points while videos play. initData requests the score config and then
 * attaches the feed fragment. A successful config stores reward values in static fields and calls
 * startVideoScore, whose success arms the progress bar and starts it. Feed video callbacks pause
 * or resume the countdown, but only while rewardEnabled is true. When the countdown ends,
 * endVideoScore is called; on success the icon shakes and shows the award, and 1 s later
 * startVideoScore runs again. An error from startVideoScore leaves reward mode through
 * showRewardResult.
 */
package com.galderel.moduleksad.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.adbzBaseActivity;
import com.belrovio.config.adbzAdConstant;
import com.belrovio.entity.ad.adbzKsVideoAwardEntity;
import com.belrovio.entity.ad.adbzKsVideoScoreCfgEntity;
import com.belrovio.entity.adbzBaseEntity;
import com.belrovio.image.adbzImageLoader;
import com.belrovio.manager.adbzCbPageManager;
import com.belrovio.manager.adbzUserManager;
import com.belrovio.util.adbzLoginCheckUtil;
import com.belrovio.util.adbzScreenUtils;
import com.belrovio.util.adbzStringUtils;
import com.belrovio.util.adbzToastUtils;
import com.belrovio.util.net.adbzNetManager;
import com.belrovio.util.net.adbzNewSimpleHttpCallback;
import com.belrovio.widget.adbzCircleProgressBar2;
import com.didi.drouter.annotation.Router;
import com.galderel.moduleksad.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/KsContentVideoPage")
public class adbzKsSubAdActivity extends adbzBaseActivity {

    public View statusBarBg;
    public View backButton;
    public adbzCircleProgressBar2 progressBar;
    public View progressLayout;
    public ImageView awardIcon;
    public TextView awardDescView;
    public TextView awardMaxView;
    /**
     * Static, so the value is shared by every instance of this page and survives between visits; 0
     * stops the countdown from being armed.
     */
    public static int videoScoreSecond;
    /**
     * Icon shown while counting; imagePath is the opened-icon image shown after an award or at the
     * end of reward mode.
     */
    public static String lightImagePath = "";
    public static String imagePath = "";
    /**
     * Amount shown in the award text; 0 suppresses the text and its animation.
     */
    public static int videoScoreNum;
    public static String scoreName = "";
    /**
     * Set by the feed's video callbacks; resumeVideo refuses to start the bar while it is true.
     */
    public static boolean videoPaused;
    /**
     * Gates every progress bar call. It becomes true only after startVideoScore succeeds with a
     * nonzero duration, and showRewardResult sets it back to false.
     */
    public boolean rewardEnabled = false;
    public KsContentPage contentPage;
    /**
     * Ids of items that played to completion; a restart of any of them keeps the countdown paused,
     * so replays earn nothing. An id can be added more than once, which contains tolerates.
     */
    public List<String> playedItemIds;
    /**
     * Posts the recheck after an award; its callbacks are removed at destroy.
     */
    public final Handler awardHandler = new Handler();

    public static int getVideoScoreSecond() {
        return videoScoreSecond;
    }

    /**
     * The static setters return the value they store, so a call can also be used inline.
     */
    public static int setVideoScoreSecond(int videoScoreSecond) {
        adbzKsSubAdActivity.videoScoreSecond = videoScoreSecond;
        return videoScoreSecond;
    }

    public static String setLightImagePath(String lightImagePath) {
        adbzKsSubAdActivity.lightImagePath = lightImagePath;
        return lightImagePath;
    }

    public static String getImagePath() {
        return imagePath;
    }

    public static String setImagePath(String imagePath) {
        adbzKsSubAdActivity.imagePath = imagePath;
        return imagePath;
    }

    public static int getVideoScoreNum() {
        return videoScoreNum;
    }

    public static int setVideoScoreNum(int videoScoreNum) {
        adbzKsSubAdActivity.videoScoreNum = videoScoreNum;
        return videoScoreNum;
    }

    public static String getScoreName() {
        return scoreName;
    }

    public static String setScoreName(String scoreName) {
        adbzKsSubAdActivity.scoreName = scoreName;
        return scoreName;
    }

    public static boolean setVideoPaused(boolean videoPaused) {
        adbzKsSubAdActivity.videoPaused = videoPaused;
        return videoPaused;
    }

    /**
     * Rotates from 0 to 30 degrees about the view's centre. CycleInterpolator(1) swings out and
     * back within each 150 ms run. A count of 4 gives 5 runs, about 750 ms in total.
     */
    public static Animation shakeAnimation(int counts) {
        Animation rotateAnimation = new RotateAnimation(0.0f, 30.0f, Animation.RELATIVE_TO_SELF , 0.5f, Animation.RELATIVE_TO_SELF , 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(1.0f));
        rotateAnimation.setRepeatCount(counts);
        rotateAnimation.setDuration(150);
        return rotateAnimation;
    }

    /**
     * The offset is 20 dp in pixels, made negative so the text moves up: at 3 px per dp that is
     * -60, and the move runs from -30 to -60 px (integer halving truncates, so -61 gives -30).
     * Fade-in, vertical scale and the move play together for 1 s. Because of before(), the
     * fade-out waits for that group, then its own 2 s delay, so it runs from about 3 s to 4.5 s.
     */
    public final void showAwardAnimation() {
        int offset = -adbzScreenUtils.dp2px(mContext, 20);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(awardDescView, "alpha", 0.0f, 0.7f, 1.0f).setDuration(1000);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(awardDescView, "scaleY", 0.0f, 1.2f, 1.0f).setDuration(1000);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(awardDescView, "alpha", 1.0f, 0.5f, 0.0f).setDuration(1500);
        fadeOutAnimator.setStartDelay(2000);
        ObjectAnimator moveUpAnimator = ObjectAnimator.ofFloat(awardDescView, "translationY", offset/2, offset).setDuration(1000);
        animatorSet.play(fadeInAnimator).with(scaleAnimator).with(moveUpAnimator).before(fadeOutAnimator);
        animatorSet.start();
    }

    public final void pauseVideo() {
        if (rewardEnabled) {
            progressBar.setPause();
        }
    }

    /**
     * Needs both reward mode and an unpaused video. A feed pause that arrives before the bar is
     * armed therefore keeps it stopped until the next resume or start callback.
     */
    public final void resumeVideo() {
        if (rewardEnabled) {
            if (!videoPaused) {
                progressBar.setStart();
            }
        }
    }

    /**
     * The list is created before the manager check, so it exists even when the feed is not loaded.
     * An unparsable content id falls back to 0. If there is no load manager, no fragment is
     * attached and the video callbacks never fire.
     */
    public final void initContentPage() {
        playedItemIds = new ArrayList<>();
        long adContentId = adbzStringUtils.stringToLong(adbzAdConstant.adbzKuaishouAd.CONTENT_PAGE_ID, 0);
        KsScene contentPageScene = new KsScene.Builder(adContentId).build();
        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            return;
        }
        contentPage = manager.loadContentPage(contentPageScene);
        contentPage.setAddSubEnable(true);
        contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadError(KsContentPage page, String msg) {
            }

            @Override
            public void onLoadFinish(KsContentPage page, int count) {

            }

            @Override
            public void onLoadStart(KsContentPage page, int count) {

            }
        });
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                // Recorded before the material check, so every completed item counts as played
                // regardless of its type.
                playedItemIds.add(contentItem.id);
                if (contentItem.materialType == 2) {
                    pauseVideo();
                }
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                // Marks the video paused, so a later resumeVideo does nothing until a resume or
                // start callback clears the flag.
                setVideoPaused(true);
                pauseVideo();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                setVideoPaused(true);
                pauseVideo();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                setVideoPaused(false);
                resumeVideo();
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                setVideoPaused(false);
                // A replay of a completed item keeps the countdown paused, even though the flag
                // was just cleared.
                if (playedItemIds.contains(contentItem.id)) {
                    pauseVideo();
                } else {
                    resumeVideo();
                }
            }
        });
        // commitAllowingStateLoss lets the fragment attach even after the activity state is saved;
        // in that case the transaction can be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, contentPage.getFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Only a switch value of 1 together with a logged-in user arms rewarding. Any other case hides
     * the progress layout and leaves the static reward values from any earlier visit untouched.
     */
    public final void requestScoreConfig() {
        adbzNetManager.getInstance().getApiService().getVideoScoreConfig("").enqueue(new adbzNewSimpleHttpCallback<adbzKsVideoScoreCfgEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                adbzToastUtils.show(adbzKsSubAdActivity.this.mContext, adbzStringUtils.safeString(msg));
            }

            @Override
            public void success(adbzKsVideoScoreCfgEntity entity) {
                super.success(entity);
                boolean resultScoreSwitch = entity.getVideo_score_switch() == 1;
                if (resultScoreSwitch && adbzUserManager.getInstance().isLogin()) {
                    setVideoScoreSecond(entity.getVideo_score_second());
                    setLightImagePath(entity.getScore_img_path_light());
                    setImagePath(entity.getScore_img_path());
                    setVideoScoreNum(entity.getVideo_score_num());
                    setScoreName(adbzStringUtils.safeString(entity.getScore_name()));
                    // A second call must succeed before counting starts; its error goes straight
                    // to the end-of-reward display.
                    adbzNetManager.getInstance().getApiService().startVideoScore("").enqueue(new adbzNewSimpleHttpCallback<adbzBaseEntity>(adbzKsSubAdActivity.this.mContext) {
                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            showRewardResult(msg);
                        }

                        @Override
                        public void success(adbzBaseEntity entity) {
                            super.success(entity);
                            // A zero duration returns before rewardEnabled is set, so pause and
                            // resume calls stay no-ops for this page.
                            if (getVideoScoreSecond() == 0) {
                                return;
                            }
                            loadHongbaoImage();
                            // Always true here, since this branch runs only when the switch was
                            // on.
                            rewardEnabled = resultScoreSwitch;
                            progressLayout.setVisibility(View.VISIBLE);
                            progressBar.setOnProgressChangeListener(
                                    getVideoScoreSecond(),
                                    new adbzCircleProgressBar2.ProgressChangeListener() {
                                        @Override
                                        public void onProgressFinish() {
                                            // Pausing first keeps the bar stopped while the award
                                            // request is in flight; only a later
                                            // requestRewardStatus success or a feed resume
                                            // callback restarts it.
                                            pauseVideo();
                                            requestVideoAward();
                                        }
                                    });
                            resumeVideo();
                        }
                    });
                } else {
                    progressLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadHongbaoImage() {
        adbzImageLoader.loadImage(mContext, awardIcon, lightImagePath, com.belrovio.R.mipmap.adbzicon_hongbao);
    }

    /**
     * pauseVideo must run before rewardEnabled is cleared, because it does nothing once the flag
     * is false. After this, every pause and resume call is a no-op until the page is opened again.
     */
    public final void showRewardResult(String msg) {
        adbzToastUtils.show(mContext, adbzStringUtils.safeString(msg));
        progressLayout.setVisibility(View.VISIBLE);
        pauseVideo();
        adbzImageLoader.loadImage(mContext, awardIcon, imagePath, com.belrovio.R.mipmap.adbzicon_hongbao_open);
        awardMaxView.setVisibility(View.VISIBLE);
        rewardEnabled = false;
    }

    public final void shakeAwardIcon() {
        Animation shakeAnimation = shakeAnimation(4);
        awardIcon.startAnimation(shakeAnimation);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swaps in the opened icon once the shake ends, before the award text is set.
                adbzImageLoader.loadImage(mContext, awardIcon, getImagePath(), com.belrovio.R.mipmap.adbzicon_hongbao_open);
                if (getVideoScoreNum() != 0) {
                    // For example, a score name followed by "+10" when the configured amount is
                    // 10.
                    awardDescView.setText(getScoreName() + "+" + getVideoScoreNum());
                    showAwardAnimation();
                } else {
                    awardDescView.setText("");
                }
                // The opened icon shows for 1 s before the light icon returns and the status is
                // rechecked, unless the page is destroyed first.
                awardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadHongbaoImage();
                        requestRewardStatus();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The error path only shows a toast when the message is not empty. It neither retries nor
     * resumes, so the countdown stays paused until a feed resume or start callback calls
     * resumeVideo.
     */
    public final void requestVideoAward() {
        adbzNetManager.getInstance().getApiService().endVideoScore("").enqueue(new adbzNewSimpleHttpCallback<adbzKsVideoAwardEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (!TextUtils.isEmpty(msg)) {
                    adbzToastUtils.show(adbzKsSubAdActivity.this.mContext, msg);
                }
            }

            @Override
            public void success(adbzKsVideoAwardEntity entity) {
                super.success(entity);
                shakeAwardIcon();
            }
        });
    }

    /**
     * Reuses startVideoScore to begin the next round. Success resumes the bar, subject to
     * videoPaused, and an error ends reward mode.
     */
    public final void requestRewardStatus() {
        adbzNetManager.getInstance().getApiService().startVideoScore("").enqueue(new adbzNewSimpleHttpCallback<adbzBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showRewardResult(msg);
            }

            @Override
            public void success(adbzBaseEntity entity) {
                super.success(entity);
                resumeVideo();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adbzactivity_ks_sub_ad;
    }

    @Override
    public void initData() {
        requestScoreConfig();
        initContentPage();
    }

    @Override
    public void initView() {
        setStatusBarStyle(4);

        statusBarBg = findViewById(R.id.statusbar_bg);
        // Makes the spacer exactly as tall as the system status bar.
        statusBarBg.getLayoutParams().height = adbzScreenUtils.getStatusBarHeight(mContext);
        backButton = findViewById(R.id.iv_back);
        progressBar = findViewById(R.id.ad_progress_bar);
        progressLayout = findViewById(R.id.ad_progress_bar_layout);
        awardIcon = findViewById(R.id.iv_award_icon);
        awardDescView = findViewById(R.id.tv_award_des);
        awardMaxView = findViewById(R.id.tv_award_max);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the reward area opens the award page only once the login check reports a
        // logged-in user.
        progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adbzLoginCheckUtil.checkLogin(new adbzLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        adbzCbPageManager.openAwardPage(mContext);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the progress bar record its elapsed time only while rewarding was active.
        if (rewardEnabled) {
            if (progressBar != null) {
                progressBar.recordTime();
            }
        }
        pauseVideo();
        // Drops the pending 1 s recheck so it cannot reload the icon or call the server after
        // destroy.
        awardHandler.removeCallbacksAndMessages(null);
    }
}
