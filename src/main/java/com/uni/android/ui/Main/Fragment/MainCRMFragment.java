/*
 * Runs a CRM home screen: a title bar with project switching, a rotating notice line, a looping
 * carousel of shortcut cards, a draggable menu list and pull-to-refresh badge counts. The fragment
 * is the view half of a presenter pair. It sends network requests through addRequest, parses the
 * replies with Gson or org.json, and passes the results to mPresenter, which calls the set and
 * show methods here to fill the screen. Badge counts come from a chain of six requests, each
 * passing the earlier results forward so one presenter call receives them all. Project switching
 * reuses one lazily built dialog, and a Handler that reposts itself every five seconds advances
 * the carousel until the view is destroyed.
 */
package com.uni.android.ui.Main.Fragment;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.uni.android.R;
import com.uni.android.adapter.Base.MyFragmentPagerAdapter;
import com.uni.android.adapter.Main.CRMMenuAdapter;
import com.uni.android.adapter.Main.CRMProjectAdapter;
import com.uni.android.base.ApiBaseObserver;
import com.uni.android.base.BaseObserver;
import com.uni.android.base.BaseResponseBean;
import com.uni.android.bean.Inform.InformBean;
import com.uni.android.bean.Main.CRMMenuBean;
import com.uni.android.bean.User.NewCommunityBean;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.databinding.FragmentMainCrmBinding;
import com.uni.android.service.ApiService;
import com.uni.android.service.TwApiService;
import com.uni.android.ui.Base.BaseNewFragment;
import com.uni.android.ui.CoustInput.CoustInputActivity;
import com.uni.android.ui.Inform.InformActivity;
import com.uni.android.ui.Main.Contract.MianCRMContract;
import com.uni.android.ui.Main.Impl.MainCRMPresenterImpl;
import com.uni.android.ui.QualityInspector.QualityInspectorActivity;
import com.uni.android.ui.TableBox.TableBoxMeterReadActivity;
import com.uni.android.ui.Web.MyWebViewActivity;
import com.uni.android.ui.Web.WebViewNewActivity;
import com.uni.android.utils.BaseUtils;
import com.uni.android.utils.MyAlertDialog;
import com.uni.android.utils.TextSwitcherAnimation;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainCRMFragment extends BaseNewFragment implements MianCRMContract.MainCRMView, CRMMenuAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * The project-switch dialog, created once from builder in showProjectList and then reused, so
     * setTitle and dialogDismiss act on the same instance.
     */
    private AlertDialog mDialogs;

    private FragmentMainCrmBinding mBinding;

    /**
     * Created in onCreateView with this fragment as its view; user actions and network results are
     * routed through it.
     */
    private MianCRMContract.MainCRMPresenter mPresenter;

    /**
     * Non-null once showProjectList has built the dialog layout; while it is set, later calls skip
     * rebuilding the view and its listeners.
     */
    private AlertDialog.Builder builder;

    /**
     * Created on the first showProjectList call; later calls only replace its list, and the row
     * listeners read items from it by position.
     */
    private CRMProjectAdapter mProjectAdapter;

    private TextSwitcherAnimation switcherAnimation;

    /**
     * Card fragments for the carousel, replaced by initCardViewPager; the page listener reads its
     * size when a page is selected to find the wrap-around positions.
     */
    private List<Fragment> topFragmentList = new ArrayList<>();

    private Notification.Builder notificationBuilder;

    /**
     * Head-office entry set by setTvFirm; showProjectList reads its name when it first builds the
     * dialog, so it must be set before that call.
     */
    private NewCommunityBean mHead;

    /**
     * The touch helper currently attached to the menu list, kept so the next setCRMMenuList can
     * detach it before attaching a fresh one.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * The carousel page listener, kept so a rebuilt carousel can remove the previous one instead
     * of stacking listeners.
     */
    private ViewPager.OnPageChangeListener mCardPageListener;


    /**
     * 初始化轮播
     */
    private final Handler handler = new Handler() {
        // Each message with what 1 moves the carousel one page forward and schedules the next tick
        // in 5000 ms. Pending 1 messages are removed first, so at most one tick stays queued and a
        // repeated send restarts the timer instead of speeding it up.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 准备切换ViewPager
            mBinding.myViewpager.setCurrentItem(mBinding.myViewpager.getCurrentItem() + 1);
            // 使用Handler发送一个延时消息
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_crm, container, false);
        mPresenter = new MainCRMPresenterImpl(this);

        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs only after onCreateView has set mBinding and mPresenter, so any view callback
        // it triggers finds the binding ready.
        mPresenter.init();
    }

    @Override
    public void initListener() {
        //监听切换机构
        mBinding.ivRight.setOnClickListener(v -> {
            // The dialog warns that switching clears all data; only the positive button calls
            // switchProject, and cancel just closes it. requireNonNull throws if the fragment has
            // no context when tapped.
            new MyAlertDialog(Objects.requireNonNull(getContext())).builder().setGone()
                    .setTitle("请仔细阅读以下内容")
                    .setMsg("切换机构将会清空所有数据，请确保任务数据已经上传，确定切换机构？")
                    .setNegativeButton("取消", null).setPositiveButton("确定", v1 -> mPresenter.switchProject())
                    .show();
        });

        //点击通知弹出消息
        mBinding.llTitleNotice.setOnClickListener(v -> {
            Intent intent = new Intent();
            // SINGLE_TOP stops a repeated tap from stacking a second InformActivity when one is
            // already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(getActivity(), InformActivity.class);
            startActivity(intent);
        });

        //网络加载失败，点击刷新
        mBinding.reload.tvReload.setOnClickListener(v -> mPresenter.getUploadModes());

        //点击扫码
        mBinding.ivScan.setOnClickListener(v -> mPresenter.toScanActivity());
    }

    @Override
    public void initRefresh() {
        mBinding.scrollView.smoothScrollTo(0, 20);
        // Runs on every scroll of the page. The refresh layout is enabled only when scrollY is
        // exactly 0, so a downward drag in mid-page scrolls the content instead of starting a
        // refresh.
        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            mBinding.refresh.setEnabled(mBinding.scrollView.getScrollY() == 0);
            mBinding.refresh.setRefreshEnable(mBinding.scrollView.getScrollY() == 0);
        });

        mBinding.refresh.setSunStyle(true);
        mBinding.refresh.setLoadMore(false);
        // A pull calls getBadge on the presenter; the spinner is stopped in the onFinish of
        // loadNews and of geCuiFeiBadge.
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.getBadge();
            }

        });
    }

    @Override
    public void initTvSwitcher() {
        //初始化通知公告
        mBinding.tvSwitcher.setFactory(() -> {
            // The switcher calls this factory for the views it alternates between; each one is
            // centred vertically and uses the white text colour.
            TextView textView = new TextView(getActivity());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置竖直居中
            lp.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(lp);
            textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.text_white));
            // The click reads the text shown at that moment, so the presenter receives the title
            // of whichever notice is visible.
            textView.setOnClickListener(v -> {
                //点击通知弹出消息内容视图
                mPresenter.toInformDetailActivity(textView.getText().toString());
            });

            return textView;
        });
        // Wraps the switcher after its factory is set; setNewsList depends on it, so
        // initTvSwitcher must run before the first notice result arrives.
        switcherAnimation = new TextSwitcherAnimation(mBinding.tvSwitcher);
    }

    /**
     * 设置页面标题
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        mBinding.tvCommName.setText(title);
        // Setting the title also closes the project dialog if it exists, so a project choice that
        // ends in a new title closes the switch dialog with no separate call.
        if (mDialogs != null) {
            mDialogs.dismiss();
        }
    }

    //设置个人头像
    @Override
    public void setTvUserImg(String path) {
        Picasso.with(getActivity())
                .load(path)
                .into(mBinding.ivHead);
    }


    /**
     * 获取登录人所在的项目正式
     */
    @Override
    public void getProject() {
        // First of two chained requests. It fetches the full project list, then getMyProject
        // fetches the user's own projects, and both lists go to the presenter together. Only code
        // 200 counts as success; any other code shows the server message.
        addRequest(TwApiService.getProjectList(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    // The anonymous TypeToken subclass keeps the List<NewCommunityBean> element
                    // type at runtime, which erasure would otherwise drop.
                    List<NewCommunityBean> dataList = new Gson().fromJson(data, new TypeToken<List<NewCommunityBean>>() {
                    }.getType());
                    getMyProject(dataList);
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                // Both requests in the pair show the progress view on start and hide it on finish.
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }


        });
    }


    /**
     * 获取登录人的项目
     *
     * @param dataList
     */
    public void getMyProject(final List<NewCommunityBean> dataList) {
        addRequest(TwApiService.getMyProjectList(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    List<NewCommunityBean> projectList = new Gson().fromJson(data, new TypeToken<List<NewCommunityBean>>() {
                    }.getType());
                    // dataList is captured from the first request, so the presenter receives the
                    // full list and the user's list from one completed pair.
                    mPresenter.showMyProjectList(dataList, projectList);
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }


        });
    }

    /**
     * 总公司title
     *
     * @param headOffice
     */
    @Override
    public void setTvFirm(NewCommunityBean headOffice) {
        // Only stored here; the dialog built in showProjectList displays it and offers it for
        // long-press selection.
        mHead = headOffice;
    }


    /**
     * 展示项目列表
     *
     * @param mlist
     */
    @Override
    public void showProjectList(final List<NewCommunityBean> mlist) {
        // The first call builds the adapter and the dialog; later calls reuse both and only swap
        // the list, so the header text keeps the head-office name from the first call.
        if (mProjectAdapter == null) {
            mProjectAdapter = new CRMProjectAdapter(getContext());
            mProjectAdapter.setList(mlist);
        }

        mProjectAdapter.setList(mlist);
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_switch_project, null);
            TextView tvButton = view.findViewById(R.id.tv_cancel);
            TextView tv = view.findViewById(R.id.head_office);
            TextView tvback = view.findViewById(R.id.tv_back);
            // Both buttons go to onClick(View), which tells them apart by id.
            tvback.setOnClickListener(this);
            tvButton.setOnClickListener(this);
            tv.setText(mHead.getName());

            builder.setView(view);
            // Not cancelable, so back presses and outside taps leave it open; it closes through
            // tv_cancel, setTitle or dialogDismiss.
            builder.setCancelable(false);
            ListView lv = view.findViewById(R.id.lv_list);
            lv.setAdapter(mProjectAdapter);
            // A tap sends the row to getVillage, while a long press sends it to selectCommunity.
            lv.setOnItemClickListener(lister);
            lv.setOnItemLongClickListener(longClic);

            // Reads the mHead field at click time, so it uses the latest head office passed to
            // setTvFirm even though the header text keeps its first value.
            tv.setOnLongClickListener(v -> {
                mPresenter.selectCommunity(mHead);
                return true;
            });
        }

        if (mDialogs == null) {
            // Created once and shown again on each later call.
            mDialogs = builder.create();
        }

        mDialogs.show();
    }


    /**
     * ListView每一列的监听器
     */
    AdapterView.OnItemClickListener lister = (parent, view, position, id) -> {
        // position indexes the adapter's current list, which the latest showProjectList call put
        // in place with setList.
        mPresenter.getVillage(mProjectAdapter.getItem(position));

    };


    /**
     * 切换项目
     */
    AdapterView.OnItemLongClickListener longClic = (parent, view, position, id) -> {
        NewCommunityBean village = mProjectAdapter.getItem(position);
        // Returning true consumes the long press, so the tap listener does not also fire for the
        // same gesture.
        mPresenter.selectCommunity(village);
        return true;
    };

    /**
     * 动态拖拽事件：
     */
    OnItemDragListener listener = new OnItemDragListener() {
        // Attached to every new menu adapter; the callbacks only log the start of a drag, each
        // move with its source and target adapter positions, and the end.
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e("拖拽功能", "drag start" + pos);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            Log.e("拖拽功能", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e("拖拽功能", "drag end" + pos);
        }

    };


    /**
     * 平台公告列表
     */
    @Override
    public void loadNews() {
        // Fetches notices with arguments 1 and 5. The reply's data is an object: total is read as
        // an int, and rows is a string holding the notice array, parsed with Gson and passed to
        // the presenter with total. A non-200 code or a failure leaves the switcher as it was; a
        // JSON error is only printed.
        addRequest(TwApiService.getInformList(1, 5), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {

                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                        int total = jsonObject.getInt("total");
                        String rows = jsonObject.getString("rows");
                        List<InformBean> informList = new Gson().fromJson(rows, new TypeToken<List<InformBean>>() {
                        }.getType());
                        mPresenter.setNewsList(total, informList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Ends the pull-to-refresh animation here as well as at the end of the badge
                // chain.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }


        });

    }


    //设置轮播的内容
    @Override
    public void setNewsList(List<InformBean> newsList) {
        // A null or empty list produces one blank entry, so the switcher still has a text to show;
        // three notices give three titles in the order received.
        List<String> infoList = new ArrayList<>();
        if (newsList == null || newsList.size() == 0) {
            infoList.add(" ");
        } else {
            for (InformBean informBean : newsList) {
                infoList.add(informBean.getTitle());
            }
        }
        // The animation gets the new list and is created again on each call.
        switcherAnimation.setTexts(infoList);
        switcherAnimation.create();
    }


    /**
     * UploadModes接口
     *
     * @param userName
     */
    @Override
    public void getUploadModes(String userName, String password) {
        // Logs in with userName, password and "1". Codes 200 and 0 both pass, and then the body's
        // own success flag decides. On success its data object supplies token, roadflow-token and
        // clientid, which are copied into a new UserInfo for updateToken; otherwise the body's msg
        // is shown.
        addRequest(TwApiService.loginCRM(userName, password, "1"), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200 || code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optBoolean and optString return false or an empty string for missing
                        // keys instead of throwing, so such a body ends in the showMsg branch and
                        // does not reach the catch.
                        boolean success = jsonObject.optBoolean("success");
                        String dataJson = jsonObject.optString("data");
                        String serverMsg = jsonObject.optString("msg");

                        if (success) {
                            JSONObject token = new JSONObject(dataJson);

                            UserInfo userInfo = new UserInfo();
                            userInfo.setToken(token.optString("token"));
                            userInfo.setRoadFlowToken(token.optString("roadflow-token"));
                            userInfo.setClientId(token.optString("clientid"));
                            //更新token
                            mPresenter.updateToken(userInfo);
                        } else {
                            showMsg(serverMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);

            }


        });

    }

    /**
     * 获取员工权限列表
     *
     * @param userInfo
     */
    @Override
    public void getUserPermission(UserInfo userInfo) {
        // Sends both tokens from userInfo. Codes 200 and 0 show the main list and hide the reload
        // panel before parsing; any other code, or a failure, does the reverse so the reload
        // button is offered.
        addRequest(TwApiService.getUserPermission(userInfo.getToken(), userInfo.getRoadFlowToken()), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200 || code == 0) {
                    try {
                        mBinding.reload.rlReload.setVisibility(View.GONE);
                        mBinding.rlMain.setVisibility(View.VISIBLE);

                        JSONObject object = new JSONObject(data);
                        String menuJson = object.optString("menuJson");
                        // menuJson is itself a JSON string holding an array of groups, each with a
                        // title and a childs string.
                        JSONArray jsonArray = new JSONArray(menuJson);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String title = jsonObject.optString("title");
                            String childsJson = jsonObject.optString("childs");
                            // The build variant decides which group fills the menu. saas, saastest
                            // and minshengs use 员工APP plus a fixed one-card carousel titled 移动看板;
                            // other variants use 员工APP_NEW and build the carousel from the group
                            // titled 员工APP_移动看板. For example, a saas build with three groups calls
                            // initCardViewPager three times with the same single card, and only
                            // the group titled 员工APP reaches setCRMMenuList.
                            String menuGroupTitle = "员工APP_NEW";
                            String versionType = getString(R.string.VERSION_TYPE);
                            switch (versionType) {
                                case "saas":
                                case "saastest":
                                case "minshengs":
                                    menuGroupTitle = "员工APP";
                                    List<CRMMenuBean> cardList = new ArrayList<>();
                                    CRMMenuBean cardBean = new CRMMenuBean();
                                    cardBean.setTitle("移动看板");
                                    cardList.add(cardBean);
                                    initCardViewPager(cardList);
                                    break;
                                default:
                                    if (title.equals("员工APP_移动看板")) {
                                        List<CRMMenuBean> crmMenus = new Gson().fromJson(childsJson, new TypeToken<List<CRMMenuBean>>() {
                                        }.getType());
                                        initCardViewPager(crmMenus);
                                    }
                                    break;
                            }
                            // Each group with the matching title replaces the menu, so with
                            // several matches the last one stays.
                            if (title.equals(menuGroupTitle)) {
                                List<CRMMenuBean> crmMenu = new Gson().fromJson(childsJson, new TypeToken<List<CRMMenuBean>>() {
                                }.getType());
                                //配置菜单元素
                                mPresenter.setCRMMenuList(crmMenu);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(msg);
                    mBinding.reload.rlReload.setVisibility(View.VISIBLE);
                    mBinding.rlMain.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
                mBinding.reload.rlReload.setVisibility(View.VISIBLE);
                mBinding.rlMain.setVisibility(View.GONE);
            }


            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }


        });

    }

    /**
     * 配置菜单列表
     *
     * @param mList
     */
    @Override
    public void setCRMMenuList(List<CRMMenuBean> mList) {

        //配置适配器
        CRMMenuAdapter mCrmMenuAdapter = new CRMMenuAdapter(mList, getContext(), this);

        // Each call builds a fresh adapter and drag/swipe helper; passing this as the click
        // listener sends item taps to onClick(CRMMenuBean.Childs).
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mCrmMenuAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        // Allows swiping in both horizontal directions.
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // The previous helper is detached first, so two helpers never handle gestures on the same
        // list.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mBinding.rlMain);

        // 开启拖拽
        mCrmMenuAdapter.enableDragItem(itemTouchHelper);
        mCrmMenuAdapter.setOnItemDragListener(listener);
        mBinding.rlMain.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rlMain.setFocusable(false);
        mBinding.rlMain.setHasFixedSize(true);
        mBinding.rlMain.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the list moves with the outer scroll view, whose scroll
        // position controls pull-to-refresh.
        mBinding.rlMain.setNestedScrollingEnabled(false);
        mBinding.rlMain.setAdapter(mCrmMenuAdapter);
    }


    /**
     * 快捷入口
     */
    public void initCardViewPager(List<CRMMenuBean> mList) {

        // A null or empty list hides the carousel and returns before the adapter, the handler or
        // the page listener are touched.
        if (BaseUtils.isEmpty(mList) || mList.size() == 0) {
            mBinding.myViewpager.setVisibility(View.GONE);
            return;
        } else {
            mBinding.myViewpager.setVisibility(View.VISIBLE);
        }

        // With more than one card, the list gets a copy of the last card in front and a copy of
        // the first card at the end, so the carousel can loop. Cards A, B, C become C, A, B, C, A
        // (size 5), and A, B become B, A, B, A. A single card gives a one-page list.
        topFragmentList = new ArrayList<>();
        topFragmentList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.size() == 1) {
                topFragmentList.add(getFragment(mList.get(0).getTitle()));
            } else {
                if (i == 0) {
                    topFragmentList.add(getFragment(mList.get(mList.size() - 1).getTitle()));
                    topFragmentList.add(getFragment(mList.get(0).getTitle()));
                } else if (i == mList.size() - 1) {
                    topFragmentList.add(getFragment(mList.get(mList.size() - 1).getTitle()));
                    topFragmentList.add(getFragment(mList.get(0).getTitle()));
                } else {
                    topFragmentList.add(getFragment(mList.get(i).getTitle()));
                }
            }
        }
        // 设置适配器
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mBinding.myViewpager, topFragmentList);
        // The adapter is given the activity's fragment manager rather than this fragment's child
        // manager.
        mBinding.myViewpager.setAdapter(myFragmentPagerAdapter);
        // 设置滑动的动画
        mBinding.myViewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        // 设置左右预加载的个数.
        mBinding.myViewpager.setOffscreenPageLimit(2);
        // 设置两个view之间的间距
        mBinding.myViewpager.setPageMargin(-60);
        //设置展示的哪一个界面
        mBinding.myViewpager.setCurrentItem(0);
        // Position 0 holds the leading copy of the last card. The tick sent here with no delay
        // moves the pager to position 1, the real first card, and starts the five-second cycle.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        // The previous listener is removed before the new one is added, so only one wrap-around
        // listener is active.
        mBinding.myViewpager.removeOnPageChangeListener(mCardPageListener);
        mCardPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Landing on a copy jumps, without animation, to the real card it duplicates. With
                // C, A, B, C, A, selecting 0 (C) jumps to 3, the real C, and selecting 4 (A) jumps
                // to 1, the real A.
                if (position == 0) {
                    mBinding.myViewpager.setCurrentItem(topFragmentList.size() - 2, false);
                } else if (position == topFragmentList.size() - 1) {
                    mBinding.myViewpager.setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mBinding.myViewpager.addOnPageChangeListener(mCardPageListener);
    }


    /**
     * Scales each page by its offset from the centre. Within [-1, 1] the scale runs linearly from
     * 0.8 at the edges to 1.0 at the centre; position 0.5 gives 0.8 + 0.5 × 0.2 = 0.9. Pages
     * further out stay at 0.8, so they enter at the edge size.
     */
    static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        //最小的缩放大小
        private static final float MIN_SCALE = 0.8f;
        //最大的缩放大小
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View page, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                page.setScaleX(scaleFactor);
                // Pages to the right shift left and pages to the left shift right by twice the
                // scale factor in pixels, for example 1.8 px at position 0.5; position 0 sets no
                // translation.
                if (position > 0) {
                    page.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    page.setTranslationX(scaleFactor * 2);
                }
                page.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }
    }

    /**
     * Each call creates a new StaffFragment that carries the card title under "title", so the
     * carousel's duplicate cards are separate instances.
     */
    public Fragment getFragment(String title) {
        Fragment fragment = new StaffFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    //事件流
    @Override
    public void getNavigationTotal() {
        // First link of the badge chain. Six requests run one after another, each passing its
        // result and all earlier ones to the next, and geCuiFeiBadge hands all six strings to
        // setNavigationTotal. A stage that fails or returns a non-success code passes an empty
        // string instead of stopping the chain. Here success is code 0, while the later stages
        // check for 200.
        addRequest(TwApiService.getNavigationTotal(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 0) {
                    geIncidentTotal(data);
                } else {
                    geIncidentTotal("");
                }
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                geIncidentTotal("");
            }


            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }


        });
    }

    //异常事件
    public void geIncidentTotal(final String navigationTotal) {
        // Success is code 200; the navigation total from the previous step is carried forward
        // unchanged.
        addRequest(TwApiService.geIncidentTotal(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    gePatrolTotal(navigationTotal, data);
                } else {

                    gePatrolTotal(navigationTotal, "");
                }
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {

                gePatrolTotal(navigationTotal, "");
            }


            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }


        });
    }

    //巡更事件
    public void gePatrolTotal(final String navigationTotal, final String IncidentTotal) {
        addRequest(TwApiService.gePatrolTotal(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    getSupervisionBadge(navigationTotal, IncidentTotal, data);
                } else {
                    getSupervisionBadge(navigationTotal, IncidentTotal, "");
                }
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {

                getSupervisionBadge(navigationTotal, IncidentTotal, "");
            }


            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }


        });
    }

    //督导事件
    public void getSupervisionBadge(final String navigationTotal, final String IncidentTotal, final String PatrolTotal) {

        // This stage uses ApiService with BaseObserver. Success is read from isResult on the
        // Gson-parsed BaseResponseBean, and the value passed on is getData() turned into a string
        // with toString.
        addRequest(ApiService.getSupervisionBadge(), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                BaseResponseBean mData = new Gson().fromJson(data, BaseResponseBean.class);
                if (mData.isResult()) {
                    getRectifyBadge(navigationTotal, IncidentTotal, PatrolTotal, mData.getData().toString());
                } else {
                    getRectifyBadge(navigationTotal, IncidentTotal, PatrolTotal, "");
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                getRectifyBadge(navigationTotal, IncidentTotal, PatrolTotal, "");
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }

        });
    }

    //整改督导事件
    public void getRectifyBadge(final String navigationTotal, final String IncidentTotal, final String PatrolTotal, final String SupervisionBadge) {
        // Handles its reply the same way as getSupervisionBadge; the resulting string becomes the
        // fifth value of the chain.
        addRequest(ApiService.getRectifyBadge(), new BaseObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                BaseResponseBean mData = new Gson().fromJson(data, BaseResponseBean.class);
                if (mData.isResult()) {
                    geCuiFeiBadge(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, mData.getData().toString());
                } else {
                    geCuiFeiBadge(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, "");
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                geCuiFeiBadge(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, "");
            }

            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }

        });
    }


    //催费事件
    public void geCuiFeiBadge(final String navigationTotal, final String IncidentTotal, final String PatrolTotal, final String SupervisionBadge, final String RectifyBadge) {
        addRequest(TwApiService.geCuiFeiBadge(), new ApiBaseObserver<String>() {
            @Override
            protected void onSuccess(int code, String data, String msg) {
                super.onSuccess(code, data, msg);
                if (code == 200) {
                    // Final stage: the presenter receives six values in a fixed order (navigation,
                    // incident, patrol, supervision, rectify and this reply), any of which may be
                    // an empty string.
                    mPresenter.setNavigationTotal(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, RectifyBadge, data);
                } else {

                    mPresenter.setNavigationTotal(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, RectifyBadge, "");
                }
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {

                mPresenter.setNavigationTotal(navigationTotal, IncidentTotal, PatrolTotal, SupervisionBadge, RectifyBadge, "");
            }


            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
                // Finishing the chain also stops the pull-to-refresh spinner that onRefresh
                // started.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }


        });
    }


    @Override
    public void dialogDismiss() {
        // Needs the dialog to exist, so showProjectList must have run at least once.
        mDialogs.dismiss();
    }

    /**
     * 获取TopApiToken
     */
    @Override
    public void getUniApiToken(String account, String password, final String title) {
        // Uses a BaseObserver from another package whose onSuccess gets the raw body. Success is a
        // body code of 1, and then data.Token goes with title to toUpdateApiToken. A missing key
        // makes getInt or getString throw; the JSONException is printed and no message is shown.
        addRequest(TwApiService.getUserToken(account, password), new com.chainstrong.httpmodel.base.BaseObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    int  code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");

                    if (code == 1) {
                        String dataJson = jsonObject.getString("data");
                        JSONObject object = new JSONObject(dataJson);
                        String token = object.getString("Token");
                        mPresenter.toUpdateApiToken(token, title);

                    } else {
                        showMsg(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }


        });
    }

    /**
     * 进入二次打开组件
     *
     * @param name
     * @param url
     */
    @Override
    public void toWebViewActivity(String name, String url) {
        // Passes the title and URL under mTitle and mUrl; renaming a key changes what
        // WebViewNewActivity receives under it.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), WebViewNewActivity.class);
        intent.putExtra("mTitle", name);
        intent.putExtra("mUrl", url);
        startActivity(intent);
    }

    /**
     * 加载URL
     *
     * @param url
     */
    @Override
    public void toWebView(String url) {
        // This screen gets its URL under the single key Url, unlike the keys used for
        // WebViewNewActivity.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        intent.putExtra("Url", url);
        startActivity(intent);
    }

    /**
     * 表计抄表
     */
    @Override
    public void toTableBoxMeterReadActivity() {
        Intent intent = null;
        intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Opens the meter-reading screen with no extras; the two methods below follow the same
        // pattern for their screens.
        intent.setClass(getActivity(), TableBoxMeterReadActivity.class);
        startActivity(intent);
    }

    /**
     * 质检工单
     */
    @Override
    public void toQualityInspectorActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), QualityInspectorActivity.class);
        startActivity(intent);
    }

    /**
     * 客户录入
     */
    @Override
    public void toCoustInputActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), CoustInputActivity.class);
        startActivity(intent);
    }

    /**
     * @param appId
     * @param arguments
     */
    @Override
    public void toOpenApplet(String appId, JSONObject arguments) {
        try {
            // Launches a mini-program through the DCUniMP SDK with arguments. Any exception from
            // the SDK is printed and swallowed, so a failed launch leaves the user on this screen
            // with no message.
            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
            uniMPOpenConfiguration.arguments = arguments;
            DCUniMPSDK.getInstance().openUniMP(getActivity(), appId, uniMPOpenConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param path
     * @param appid
     * @param data
     */
    @Override
    public void toOpenApplet(String path, String appid, JSONObject data) {
        try {
            UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
            // This overload also sets path, the page to open inside the mini-program, which the
            // other overload leaves unset.
            uniMPOpenConfiguration.path = path;
            uniMPOpenConfiguration.arguments = data;
            DCUniMPSDK.getInstance().openUniMP(getActivity(), appid, uniMPOpenConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Handles only the two dialog buttons wired in showProjectList: tv_cancel calls
        // dialogDismiss on the presenter and tv_back calls getBack.
        switch (v.getId()) {
            case R.id.tv_cancel:
                mPresenter.dialogDismiss();
                break;
            case R.id.tv_back:
                mPresenter.getBack();
                break;
        }
    }

    @Override
    public void onClick(CRMMenuBean.Childs childs) {
        // CRMMenuAdapter calls this for a tapped menu item, which is forwarded unchanged to
        // dispatchFun.
        mPresenter.dispatchFun(childs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the badges each time the fragment resumes, in addition to pull-to-refresh.
        mPresenter.getBadge();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed before the view is torn down, so handleMessage no longer
        // reaches the binding's pager once the view is gone.
        handler.removeMessages(1);
        super.onDestroyView();
    }
}
