/*
 * Declares an interface with no members and no nested view or presenter.
 */
package com.uni.android.ui.Main.Contract;

public interface MianUserContract {
}
