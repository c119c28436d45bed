/*
 * Mutable pair of text lines, set by the constructor and changeable through setters or the public
 * fields; no value is checked for null.
 */
package com.flyco.tablayout;

public class adbzTwoLineEntity {

    /**
     * Either argument may be null; the getters then return null unchanged.
     */
    public adbzTwoLineEntity(String firstLine, String secondLine){
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public String firstLine;
    public String secondLine;
}
