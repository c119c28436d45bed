package com.belrovio.entity;

/**
 * The code and message that every backend answer carries; CODE_SUCCESS marks a passing answer.
 */
public class adbzBaseEntity {
    public static final int CODE_SUCCESS = 1;

    public int code;
    public String msg;
}
