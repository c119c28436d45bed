package com.belrovio.entity.ad;

import com.belrovio.entity.adbzBaseEntity;

/**
 * Score config of the video page: whether the countdown is offered, its length in seconds, the
 * award count and name, and the lit and opened award images.
 */
public class adbzKsVideoScoreCfgEntity extends adbzBaseEntity {
    private int video_score_switch;
    private int video_score_second;
    private int video_score_num;
    private String score_name;
    private String score_img_path_light;
    private String score_img_path;

    public int getVideo_score_switch() {
        return video_score_switch;
    }

    public int getVideo_score_second() {
        return video_score_second;
    }

    public int getVideo_score_num() {
        return video_score_num;
    }

    public String getScore_name() {
        return score_name;
    }

    public String getScore_img_path_light() {
        return score_img_path_light;
    }

    public String getScore_img_path() {
        return score_img_path;
    }
}
