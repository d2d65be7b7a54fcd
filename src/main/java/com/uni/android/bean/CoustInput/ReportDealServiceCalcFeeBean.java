/*
 * Holds two calculated amounts and a due amount as doubles, each read and written through its own
 * getter and setter.
 */
package com.uni.android.bean.CoustInput;

public class ReportDealServiceCalcFeeBean {
    private double calcAmount1;
    private double calcAmount2;
    private double dueAmount;

    public double getCalcAmount1() {
        return calcAmount1;
    }

    /**
     * Takes an int that is widened into the double field, so only whole amounts reach calcAmount1
     * through this setter.
     */
    public void setCalcAmount1(int calcAmount1) {
        this.calcAmount1 = calcAmount1;
    }

    public double getCalcAmount2() {
        return calcAmount2;
    }

    public void setCalcAmount2(double calcAmount2) {
        this.calcAmount2 = calcAmount2;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }
}
