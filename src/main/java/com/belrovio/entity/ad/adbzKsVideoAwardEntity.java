package com.belrovio.entity.ad;

import com.belrovio.entity.adbzBaseEntity;

/**
 * Answer to the award request at the end of a video countdown.
 */
public class adbzKsVideoAwardEntity extends adbzBaseEntity {
}
