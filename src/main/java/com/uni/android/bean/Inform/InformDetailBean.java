package com.uni.android.bean.Inform;

/**
 * Answer of "/crm/doc/detail/{id}", handed from the detail presenter to its view. No screen reads
 * any of its values yet, so it declares none.
 */
public class InformDetailBean {
}
