// Stand-in for com.cjj.MaterialRefreshListener (MaterialRefreshLayout library, not served): told
// when the user pulls a MaterialRefreshLayout down to refresh or up to load more.
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
