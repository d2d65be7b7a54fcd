/*
 * Drives the main CRM screen through its view: it runs the setup calls, loads the saved user,
 * handles the organisation picker, keeps the news list, filters the function menu, fills in its
 * badge counts and sends a tapped menu item to a web page, an applet or a native screen. The
 * picker works on commListSum and myCommList, which showMyProjectList sets. Its levels sit on
 * backList: getVillage pushes a level and getBack pops one. mUserInfo is shared by every call:
 * selectCommunity and toUpdateApiToken save it, updateToken edits it only in memory, and getBadge
 * and dispatchFun reload it from UserModel. setCRMMenuList must run before setNavigationTotal,
 * because counts are written only into mList.
 */
package com.uni.android.ui.Main.Impl;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Global;
import com.uni.android.bean.Inform.InformBean;
import com.uni.android.bean.Main.CRMMenuBean;
import com.uni.android.bean.User.NewCommunityBean;
import com.uni.android.bean.User.UserInfo;
import com.uni.android.bean.User.UserModel;
import com.uni.android.ui.Main.Contract.MianCRMContract;
import com.uni.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCRMPresenterImpl implements MianCRMContract.MainCRMPresenter {
    private final MianCRMContract.MainCRMView mView;
    private final UserModel mUserModel;
    /**
     * Loaded once in the constructor and replaced wholesale by getBadge and dispatchFun. Any
     * unsaved in-memory edit is lost at that point.
     */
    private UserInfo mUserInfo;
    /**
     * Never null. setNewsList stores an empty list in place of null, and toInformDetailActivity
     * searches it by title.
     */
    private List<InformBean> informList = new ArrayList<>();
    /**
     * Stays null until setCRMMenuList gets a non-empty list. setNavigationTotal returns early
     * while it is null.
     */
    private List<CRMMenuBean> mList;
    /**
     * Organisations the user belongs to. isMyCommunity checks leaf entries against this list.
     */
    private List<NewCommunityBean> myCommList;
    /**
     * The constructor points this at the same empty list as myCommList. The two fields only differ
     * after showMyProjectList assigns both.
     */
    private List<NewCommunityBean> commListSum;
    /**
     * Stack of picker levels. Index 0 is the root list from showMyProjectList, and each getVillage
     * call on a non-leaf pushes the list it showed.
     */
    private final List<List<NewCommunityBean>> backList;

    /**
     * Both picker lists start empty, so the picker helpers just find nothing if they run before
     * showMyProjectList.
     */
    public MainCRMPresenterImpl(MianCRMContract.MainCRMView mView) {
        this.mView = mView;
        mUserModel = new UserModel();
        mUserInfo = mUserModel.loadUserInfo();
        myCommList = new ArrayList<>();
        commListSum = myCommList;
        backList = new ArrayList<>();
    }

    @Override
    public void init() {
        mView.initListener();
        mView.initRefresh();
        mView.initTvSwitcher();
        mView.setTitle(Global.getInstance().getCommName());

        // Without a saved CommID the view is asked for the organisation list. initMainEntity still
        // runs in the same call, so news and permissions are requested either way.
        if (BaseUtils.isEmpty(mUserInfo.getCommID()))
            //切换机构
            mView.getProject();
        initMainEntity();
    }

    /**
     * Reload step shared by init and selectCommunity. It requests news and then permissions for
     * the current mUserInfo.
     */
    private void initMainEntity() {//获取数据
        mView.loadNews();//头条新闻
        mView.getUserPermission(mUserInfo);//功能权限
    }

    @Override
    public void switchProject() {
        mView.getProject();
    }

    @Override
    public void showMyProjectList(List<NewCommunityBean> allComm, List<NewCommunityBean> myComm) {
        if (BaseUtils.isEmpty(myComm)) {
            mView.showMsg("没有机构可以切换");
        } else {
            commListSum = allComm;
            myCommList = myComm;
            NewCommunityBean bean = null;

            List<NewCommunityBean> list = new ArrayList<>();
            for (NewCommunityBean community : allComm) {
                if (community.getOrgantype() == 1 && community.getType() == 1) {
                    list.add(community);
                    // bean ends as the last match, or null when none matched. For example, matches
                    // A then B give list [A, B] and setTvFirm(B).
                    bean = community;
                }
            }
            mView.setTvFirm(bean);

            // Each call starts a new picker session, so the stack is cleared before the root
            // level is pushed.
            backList.clear();
            backList.add(list);
            mView.showProjectList(list);
        }
    }

    @Override
    public void getVillage(NewCommunityBean bean) {
        List<NewCommunityBean> list = new ArrayList<>();
        if (bean.getOrgantype() == 6) {
            selectCommunity(bean);
            backList.clear();
        } else {
            // Children are entries of type 1 whose parentid equals the tapped id, ignoring case.
            // Each must pass isMyCommunity and hasMyCommunityChild. For example, a leaf with
            // parentid "ab" under id "AB" is kept only if its id is in myCommList.
            for (NewCommunityBean community : commListSum) {
                if (community.getParentid().toLowerCase().equals(bean.getId().toLowerCase())
                        && community.getType() == 1) {
                    if (isMyCommunity(community)) {
                        if (hasMyCommunityChild(community)) {
                            list.add(community);
                        }
                    }
                }
            }
            // The list is shown and pushed even when it is empty, so getBack can still return to
            // the parent level.
            mView.showProjectList(list);
            backList.add(list);
        }
    }

    /**
     * A leaf always counts. For any other entry, the code looks one level down for type-1 children
     * that pass isMyCommunity. Non-leaf children always pass that check, so any such child is
     * enough.
     */
    private boolean hasMyCommunityChild(NewCommunityBean myCommunity) {
        if (myCommunity.getOrgantype() == 6) {
            return true;
        } else {
            List<NewCommunityBean> list = new ArrayList<>();
            for (NewCommunityBean community : commListSum) {
                if (community.getParentid().toLowerCase().equals(myCommunity.getId().toLowerCase())
                        && community.getType() == 1) {
                    if (isMyCommunity(community)) {
                        list.add(community);
                    }
                }
            }
            // The list is built only to test its size. It is true when at least one child
            // qualified.
            return list.size() > 0;
        }
    }

    /**
     * Entries with organtype other than 6 are always accepted. A leaf is accepted only if its id
     * matches some id in myCommList, ignoring case, so "ABC" matches "abc".
     */
    private boolean isMyCommunity(NewCommunityBean community) {
        if (community.getOrgantype() != 6) return true;

        boolean isMyComm = false;
        for (NewCommunityBean myComm : myCommList) {
            if (community.getId().toLowerCase().equals(myComm.getId().toLowerCase())) {
                isMyComm = true;
                break;
            }
        }
        return isMyComm;
    }

    @Override
    public void selectCommunity(NewCommunityBean bean) {
        if (bean == null) {
            mView.showMsg("数据异常");
        } else {
            mUserInfo.setCommID(bean.getId());
            mUserInfo.setCommName(bean.getName());
            // The whole mUserInfo is saved, so token fields changed earlier by updateToken are
            // persisted here too.
            mUserModel.saveUserInfo(mUserInfo);
            String CommName = bean.getName();
            Global.getInstance().setCommName(CommName);
            //回到首页并设置机构名称
            mView.showMsg("切换机构为：" + CommName);
            mView.setTitle(CommName);
            //重新加载数据
            initMainEntity();
        }
    }

    @Override
    public void setNewsList(int total, List<InformBean> informBeans) {
        // A null list is replaced by an empty one so later lookups can iterate it. total is not
        // used here.
        if (informBeans == null) {
            informBeans = new ArrayList<>();
        }
        informList = informBeans;
        mView.setNewsList(informList);
    }

    @Override
    public void toInformDetailActivity(String title) {
        if (BaseUtils.isEmpty(informList) || BaseUtils.isEmpty(title)) return;

        // If no title matches, bean stays a new InformBean, and the URL is built from that
        // object's default fields.
        InformBean bean = new InformBean();
        for (InformBean informBean : informList) {
            if (title.equals(informBean.getTitle())) {
                bean = informBean;
                break;
            }
        }
        // A non-empty link URL is opened as it is. Otherwise a detail address is built from the
        // ERP_URL resource with the bean id appended.
        String URL = BaseUtils.isEmpty(bean.getLinkUrl())
                ? App.getApplication().getString(R.string.ERP_URL) + "/?loadurl=/mobile/doc-show?docid=" + bean.getId()
                : bean.getLinkUrl();
        mView.toWebViewActivity("详情", URL);
    }

    @Override
    public void getUploadModes() {
        // The password comes from Global, not from mUserInfo, while the login code comes from
        // mUserInfo.
        mView.getUploadModes(mUserInfo.getLoginCode(), Global.getInstance().getPassword());
    }

    /**
     * The new tokens are copied onto mUserInfo, so the user's other fields stay for a later
     * selectCommunity save. Nothing is saved here. getBadge and dispatchFun reload from the model,
     * so they see whatever was last saved.
     */
    @Override
    public void updateToken(UserInfo userInfo) {
        mUserInfo.setToken(userInfo.getToken());
        mUserInfo.setRoadFlowToken(userInfo.getRoadFlowToken());
        mUserInfo.setClientId(userInfo.getClientId());
        // Permissions are requested again with the in-memory user that now holds the new tokens.
        mView.getUserPermission(mUserInfo);
    }

    @Override
    public void setCRMMenuList(List<CRMMenuBean> list) {
        if (!BaseUtils.isEmpty(list)) {
            List<CRMMenuBean> menuList = new ArrayList<>();
            for (CRMMenuBean bean : list) {
                // Items with these two titles are removed from the menu. All other items keep
                // their order.
                if (bean.getTitle().equals("信息桌面") || bean.getTitle().equals("移动看板"))
                    continue;
                menuList.add(bean);
            }
            mList = menuList;
            mView.setCRMMenuList(menuList);
            // Totals are requested only after mList is set, because setNavigationTotal writes its
            // counts into mList.
            mView.getNavigationTotal();
        }
    }

    @Override
    public void setNavigationTotal(String taskData, String orderData, String complainData, String qualityData, String rectifyData, String costData) {
        try {
            long taskTodo = 0;
            if (!BaseUtils.isEmpty(taskData)) {
                JSONObject taskObject = new JSONObject(taskData);
                taskTodo = taskObject.getLong("task_todo");
            }

            long reply = 0;
            long robPool = 0;
            long waitDeal = 0;
            long dispatch = 0;
            if (!BaseUtils.isEmpty(orderData)) {
                JSONObject orderObject = new JSONObject(orderData);
                // Within the order payload, robPool is read as a number. The dispatch, waitDeal
                // and reply sections are read as strings and parsed again as JSON objects.
                robPool = orderObject.getLong("robPool");

                JSONObject dispatchObject = new JSONObject(orderObject.getString("dispatch"));
                JSONObject waitDealObject = new JSONObject(orderObject.getString("waitDeal"));
                String stayConfirm = waitDealObject.getString("stayConfirm");
                String staySendOrders = waitDealObject.getString("staySendOrders");
                String stayTakeOrders = waitDealObject.getString("stayTakeOrders");
                String stayDispose = waitDealObject.getString("stayDispose");
                String stayAcceptance = waitDealObject.getString("stayAcceptance");
                String stayTurnOrder = waitDealObject.getString("stayTurnOrder");
                String suspend = dispatchObject.getString("suspend");
                String deal = dispatchObject.getString("deal");

                // Any exception in this block leaves reply at 0 and lets the other order counts go
                // on.
                try {
                    JSONObject replyObject = new JSONObject(orderObject.getString("reply"));
                    String succeed = replyObject.getString("succeed");
                    String fail = replyObject.getString("fail");
                    // Empty strings count as 0. For example, succeed "3" and fail "" give reply 3.
                    reply = Long.parseLong(BaseUtils.isEmpty(succeed) ? "0" : succeed) + Long.parseLong(BaseUtils.isEmpty(fail) ? "0" : fail);
                } catch (Exception ignored) {
                }

                // Sum of six pending-order figures. For example, stayConfirm "2", staySendOrders
                // "" and the other four "1" give 2+0+1+1+1+1 = 6.
                waitDeal = Long.parseLong(BaseUtils.isEmpty(stayConfirm) ? "0" : stayConfirm)
                        + Long.parseLong(BaseUtils.isEmpty(staySendOrders) ? "0" : staySendOrders)
                        + Long.parseLong(BaseUtils.isEmpty(stayTakeOrders) ? "0" : stayTakeOrders)
                        + Long.parseLong(BaseUtils.isEmpty(stayDispose) ? "0" : stayDispose)
                        + Long.parseLong(BaseUtils.isEmpty(stayAcceptance) ? "0" : stayAcceptance)
                        + Long.parseLong(BaseUtils.isEmpty(stayTurnOrder) ? "0" : stayTurnOrder);
                // Sum of the suspended and dealt figures, with an empty string counting as 0.
                dispatch = Long.parseLong(BaseUtils.isEmpty(suspend) ? "0" : suspend) + Long.parseLong(BaseUtils.isEmpty(deal) ? "0" : deal);
            }

            long wait = 0;
            if (!BaseUtils.isEmpty(complainData)) {
                JSONObject complainObject = new JSONObject(complainData);
                long waitingReceive = complainObject.getLong("waitingReceive");
                long waitingDeal = complainObject.getLong("waitingDeal");
                long waitingTranspond = complainObject.getLong("waitingTranspond");
                long waitingAudit = complainObject.getLong("waitingAudit");
                long waitingSpotCheck = complainObject.getLong("waitingSpotCheck");
                long waitingRectify = complainObject.getLong("waitingRectify");
                long waitingCheck = complainObject.getLong("waitingCheck");
                // Sum of seven complaint-stage numbers. Any missing key throws JSONException and
                // ends the whole update.
                wait = waitingReceive + waitingDeal + waitingTranspond + waitingAudit + waitingSpotCheck + waitingRectify + waitingCheck;
            }

            long qualityCount = 0;
            // The quality and rectify arguments are plain numeric strings, not JSON.
            if (!BaseUtils.isEmpty(qualityData))
                qualityCount = Long.parseLong(qualityData);

            long rectifyCount = 0;
            if (!BaseUtils.isEmpty(rectifyData))
                rectifyCount = Long.parseLong(rectifyData);

            long costCount = 0;
            if (!BaseUtils.isEmpty(costData)) {
                JSONObject costObject = new JSONObject(costData);
                costCount = costObject.getLong("total");
            }

            // Nothing is filled until setCRMMenuList has set mList. Only children of the two named
            // parent menus get counts. Titles not listed keep their previous count, and 工单池 and
            // 抢单池 share the robPool value.
            if (mList == null) return;
            for (CRMMenuBean bean : mList) {
                if (bean.title.equals("我的待办") || bean.title.equals("工单管理")) {
                    for (CRMMenuBean.Childs child : bean.childs) {
                        switch (child.title) {
                            case "工单池":
                            case "抢单池":
                                child.setCount(robPool);
                                break;
                            case "工单回访":
                                child.setCount(reply);
                                break;
                            case "待办流程":
                                child.setCount(taskTodo);
                                break;
                            case "工单调度":
                                child.setCount(dispatch);
                                break;
                            case "待办工单":
                                child.setCount(waitDeal);
                                break;
                            case "待办任务":
                                child.setCount(wait);
                                break;
                            case "品质督查":
                                child.setCount(qualityCount);
                                break;
                            case "整改验收":
                                child.setCount(rectifyCount);
                                break;
                            case "催费任务":
                                child.setCount(costCount);
                                break;
                        }
                    }
                }
            }
            // The counts were set on the child objects inside mList, and the whole list is sent to
            // the view again.
            mView.setCRMMenuList(mList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBack() {
        // The root level is never popped. With zero or one level nothing happens.
        if (backList.size() - 1 <= 0) return;

        // For example, the stack [root, A, B] drops B and shows A.
        backList.remove(backList.size() - 1);
        mView.showProjectList(backList.get(backList.size() - 1));
    }

    @Override
    public void dialogDismiss() {
        // The dialog closes only once the user has chosen an organisation (selectCommunity stores
        // it as CommID). Otherwise the user is asked to pick one.
        if (BaseUtils.isEmpty(mUserInfo.getCommID())) {
            mView.showMsg("请选择机构");
        } else {
            mView.dialogDismiss();
        }
    }

    @Override
    public void getBadge() {
        // Totals are requested before the user is reloaded. The head image check below uses the
        // reloaded user.
        mView.getNavigationTotal();
        mUserInfo = mUserModel.loadUserInfo();

        //设置用户头像
        String ERP_URL = App.getApplication().getString(R.string.ERP_URL);
        // An empty head image leaves the avatar as it is. A relative path is prefixed with
        // ERP_URL, so "/img/a.png" becomes ERP_URL + "/img/a.png", and a path that already starts
        // with ERP_URL is kept.
        if (!BaseUtils.isEmpty(mUserInfo.getHeadImg())) {
            String headImg = mUserInfo.getHeadImg().startsWith(ERP_URL)
                    ? mUserInfo.getHeadImg()
                    : ERP_URL + mUserInfo.getHeadImg();
            mView.setTvUserImg(headImg);
        }
    }

    //子页面功能
    @Override
    public void dispatchFun(CRMMenuBean.Childs childs) {
        // The reload happens before the null check, so it runs even for a null item. Every branch
        // below reads the last saved user.
        mUserInfo = mUserModel.loadUserInfo();

        if (childs == null) return;

        // The child's title selects the target, and several titles share one case. There are five
        // kinds of target: a web page built from a resource base plus query values, a titled web
        // activity, an applet opened with getArguments(openName, openType), a native screen, and a
        // token fetch for the inspection titles.
        switch (childs.title) {
            case "安防告警中心":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/AlarmCenter/Security");
                break;
            case "租赁合同预警":
            case "合同信息": {
                // The query carries the current CommID, UserCode and the CorpID from the
                // login_corp resource. The renting list pages below use the same pattern.
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/Renting/AppPage/Contract/List.html?CommID=" + mUserInfo.getCommID()
                        + "&UserCode=" + mUserInfo.getUserCode()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            case "租赁商机跟进":
            case "客户列表": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/Renting/AppPage/Merchants/List.html?CommID=" + mUserInfo.getCommID()
                        + "&UserCode=" + mUserInfo.getUserCode()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            case "资源租控表":
            case "租控查询": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/Renting/AppPage/RentControlTable/List.html?CommID=" + mUserInfo.getCommID()
                        + "&UserCode=" + mUserInfo.getUserCode()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            case "租赁费用预警":
            case "费用信息": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/Renting/AppPage/Fees/List.html?CommID=" + mUserInfo.getCommID()
                        + "&UserCode=" + mUserInfo.getUserCode()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            //维修
            case "工单池":
            case "抢单池":
            // All three spellings, including the spaced one, open the same applet with the same
            // arguments.
            case "抢 单 池": {
                JSONObject arguments = getArguments("抢单池", 1);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            //客户资源
            case "市拓商机查询":
            case "商机查询": {
                JSONObject arguments = getArguments("商机查询", 2);
                mView.toOpenApplet("__UNI__77B6AF5", arguments);
                break;
            }
            case "市拓商机跟进":
            case "商机跟进": {
                JSONObject arguments = getArguments("商机跟进", 0);
                mView.toOpenApplet("__UNI__77B6AF5", arguments);
                break;
            }
            case "市拓商机预警":
            case "商机预警": {
                JSONObject arguments = getArguments("商机预警", 1);
                mView.toOpenApplet("__UNI__77B6AF5", arguments);
                break;
            }
            case "工单提交（地铁）": {
                JSONObject arguments = getArguments("工单提交（地铁）", 0);
                mView.toOpenApplet("__UNI__BD96430", arguments);
                break;
            }
            case "环卫人员排班": {
                JSONObject arguments = getArguments("环卫人员排班", 7);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "业务审批": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/MobilePropertyNew/Web/OaAuditPages/OAAuditList.aspx?"
                        + "CorpID=" + App.getApplication().getString(R.string.login_corp)
                        + "&CommID=" + mUserInfo.getCommID()
                        + "&LoginCode=" + (mUserInfo.getLoginCode().contains("-") ? mUserInfo.getLoginCode().split("-")[1] : mUserInfo.getLoginCode())
                        + "&Url=" + App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/HC/Service.ashx";
                mView.toWebViewActivity("", url);
                break;
            }
            //查验功能需先获取接口令牌
            case "临时任务":
            case "分户查验":
            case "内部验房":
            case "承接查验":
            case "查验跟进":
            case "问题整改":
            case "验房整改": {
                mView.getUniApiToken(mUserInfo.getLoginCode(), mUserInfo.getPassWord(), childs.title);
                break;
            }
            case "任务提交": {
                JSONObject arguments = getArguments("任务提交", 3);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "任务查询": {
                JSONObject arguments = getArguments("任务查询", 2);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "任务调度": {
                JSONObject arguments = getArguments("任务调度", 1);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "信息提示": {
                String URL = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/MyOa/InfoListCX.aspx?CorpID=" + App.getApplication().getString(R.string.login_corp)
                        + "&CommID=" + mUserInfo.getCommID()
                        + "&LoginOrganCode=" + mUserInfo.getPrentOrganCode()
                        + "&LoginUserCode=" + mUserInfo.getUserCode();
                mView.toWebView(URL);
                break;
            }
            case "催费任务": {
                // This item opens with openName 费用收缴 and type 27, while the 费用收缴 item further down
                // uses type 26.
                JSONObject arguments = getArguments("费用收缴", 27);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            //我的待办
            case "办公审批":
            case "待办流程": {
                // The roadflow token here is the saved one from the reload at the top, not an
                // unsaved value from updateToken.
                String URL = App.getApplication().getString(R.string.ERP_URL) + "/?loadurl=/mobile/task-todo&documenttitle=待办事项&title=待办事项"
                        + "&size="
                        + 20
                        + "&number="
                        + 1
                        + "&order="
                        + "&roadflow-token="
                        + mUserInfo.getRoadFlowToken();
                mView.toWebViewActivity("待办流程", URL);
                break;
            }
            case "合同预警":
            case "多经合同预警": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/DiversifiedManage/AppPage/Contract/List.html?CommID=" + mUserInfo.getCommID()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            //品质
            case "品质督查": {
                mView.toQualityInspectorActivity();
                break;
            }
            //客户
            case "客户查询": {
                JSONObject arguments = getArguments("客户查询", 1);
                mView.toOpenApplet("__UNI__7804F56", arguments);
                break;
            }
            case "客户欠费":
            case "欠费管理": {
                JSONObject arguments = getArguments("客户欠费", 1);
                mView.toOpenApplet("__UNI__AF30E45", arguments);
                break;
            }
            case "客户舆情":
            case "舆情管理": {
                JSONObject arguments = getArguments("舆情管理", 19);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "工单回访": {
                JSONObject arguments = getArguments("工单回访", 7);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "工单待办":
            case "待办工单": {
                JSONObject arguments = getArguments("工单待办", 2);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "工单提交": {
                JSONObject arguments = getArguments("工单提交", 0);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "工单查询": {
                JSONObject arguments = getArguments("工单查询", 4);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "已办事项":
            case "已办流程":
            case "我的已办": {
                String URL = App.getApplication().getString(R.string.ERP_URL) + "/?loadurl=/mobile/task-completed&documenttitle=已办事项"
                        + "&roadflow-token=" + mUserInfo.getRoadFlowToken();
                mView.toWebViewActivity("已办流程", URL);
                break;
            }
            case "工单调度": {
                JSONObject arguments = getArguments("工单调度", 3);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            //保洁
            case "环卫异常监控": {
                JSONObject arguments = getArguments("环卫异常", 6);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "巡检管理": {
                String URL = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/supervision/?CommID=" + mUserInfo.getCommID()
                        + "&UserCode=" + mUserInfo.getUserCode();
                mView.toWebView(URL);
                break;
            }
            case "待办任务": {
                JSONObject arguments = getArguments("待办任务", 0);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "待办计划": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/HM/M_Main/Renting/PropertyManagementApp/PlanList.html?UserCode=" + mUserInfo.getUserCode();
                mView.toWebViewActivity("待办计划", url);
                break;
            }
            case "报事审核": {
                String URL = new StringBuilder()
                        .append(App.getApplication().getString(R.string.WEB_URL))
                        .append("/MobilePropertyNew/Web/OaAuditPages/Incident/auditlist.aspx?")
                        .append("CorpID=").append(App.getApplication().getString(R.string.login_corp))
                        .append("&CommID=").append(mUserInfo.getCommID())
                        .append("&LoginCode=").append(mUserInfo.getLoginCode().contains("-") ? mUserInfo.getLoginCode().split("-")[1] : mUserInfo.getLoginCode())
                        .append("&URL=").append(App.getApplication().getString(R.string.WEB_URL)).append("/Hm/M_Main/HC/Service.ashx")
                        .toString();
                mView.toWebView(URL);
                break;
            }
            case "报账申请": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/HM/M_Main/Renting/PropertyManagementApp/PaymenApprovalAdd.html?UserCode=" + mUserInfo.getUserCode();
                mView.toWebViewActivity("报账申请", url);
                break;
            }
            case "整改验收": {
                JSONObject arguments = getArguments("整改验收", 5);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "智慧通行": {
                String URL = App.getApplication().getString(R.string.PROJECT_URL) + "/project/goThrough/VisitorManagement?username=" + mUserInfo.getMobileTel();
                mView.toWebView(URL);
                break;
            }
            case "待办工单（地铁）": {
                JSONObject arguments = getArguments("待办工单（地铁）", 2);
                mView.toOpenApplet("__UNI__BD96430", arguments);
                break;
            }
            case "网格员排班": {
                JSONObject arguments = getArguments("网格员排班", 6);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "点位查询":
            case "多经点位查询": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/DiversifiedManage/AppPage/Point/List.html?CommID=" + mUserInfo.getCommID()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            //保安
            case "物品放行": {
                JSONObject arguments = getArguments("物品放行", 23);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "环境养护":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/EnvironmentalMaintenance");
                break;
            //物资
            case "物资发货": {
                JSONObject arguments = getArguments("物资发货", 20);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "物资盘点": {
                JSONObject arguments = getArguments("物资盘点", 18);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "电子巡更":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/ElectronicPatrol");
                break;
            case "设施告警中心":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/AlarmCenter/Facility");
                break;
            case "管理看板": {
                JSONObject arguments = getArguments("管理看板", 8);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "能效管理":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/EnergyEfficiency");
                break;
            case "能耗抄表":
            case "表箱抄表": {
                mView.toTableBoxMeterReadActivity();
                break;
            }
            case "能耗预警": {
                JSONObject arguments = getArguments("能耗预警", 25);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            //客服
            case "管家考核看板": {
                // The page path carries the user code and goes to the three-argument toOpenApplet
                // form.
                String url = "pages/index/customer-info-detail/manager-index?houseKeeper=" + mUserInfo.getUserCode();

                JSONObject arguments = getArguments("管家考核看板", 99);
                mView.toOpenApplet(url, "__UNI__7804F56", arguments);
                break;
            }
            //工程
            case "装修办理": {
                JSONObject arguments = getArguments("装修办理", 0);
                mView.toOpenApplet("__UNI__2C0E444", arguments);
                break;
            }
            case "装修审核": {
                String url = new StringBuilder()
                        .append(App.getApplication().getString(R.string.WEB_URL))
                        .append("/MobilePropertyNew/Web/OaAuditPages/Renovation/auditlist.aspx?")
                        .append("CorpID=").append(App.getApplication().getString(R.string.login_corp))
                        .append("&CommID=").append(mUserInfo.getCommID())
                        .append("&LoginCode=").append(mUserInfo.getLoginCode().contains("-") ? mUserInfo.getLoginCode().split("-")[1] : mUserInfo.getLoginCode())
                        .append("&Url=").append(App.getApplication().getString(R.string.WEB_URL)).append("/Hm/M_Main/HC/Service.ashx")
                        .toString();
                mView.toWebView(url);
                break;
            }
            case "装修放行": {
                JSONObject arguments = getArguments("装修放行", 1);
                mView.toOpenApplet("__UNI__2C0E444", arguments);
                break;
            }
            case "装修查询": {
                JSONObject arguments = getArguments("装修查询", 2);
                mView.toOpenApplet("__UNI__2C0E444", arguments);
                break;
            }
            case "设备查询": {
                JSONObject arguments = getArguments("设备查询", 4);
                mView.toOpenApplet("__UNI__D72A990", arguments);
                break;
            }
            case "设备监控":
                mView.toWebView("https://rba.qdingnet.com/property/monitor");
                break;
            //通行
            case "访客审核":
            case "访客通行": {
                JSONObject arguments = getArguments("访客审核", 24);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "设施巡检":
                mView.toWebView(App.getApplication().getString(R.string.PROJECT_URL) + "/project/FacilityPatrolInspection");
                break;
            case "资产盘点": {
                JSONObject arguments = getArguments("资产盘点", 21);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            case "资源查询": {
                String url = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/DiversifiedManage/AppPage/Point/List.html?CommID=" + mUserInfo.getCommID()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(url);
                break;
            }
            //费用收缴
            case "费用收缴": {
                JSONObject arguments = getArguments("费用收缴", 26);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            //费用输入
            case "费用输入": {
                mView.toCoustInputActivity();
                break;
            }
            case "费用预警":
            case "多经费用预警": {
                String URL = App.getApplication().getString(R.string.WEB_URL) + "/Hm/M_Main/DiversifiedManage/AppPage/Fees/List.html?CommID=" + mUserInfo.getCommID()
                        + "&CorpID=" + App.getApplication().getString(R.string.login_corp);
                mView.toWebView(URL);
                break;
            }
            //车辆
            case "车牌审核": {
                JSONObject arguments = getArguments("车牌审核", 22);
                mView.toOpenApplet("__UNI__EDAA7AB", arguments);
                break;
            }
            // Any title not listed above only shows a message, so a new menu entry needs its own
            // case here.
            default:
                mView.showMsg("功能开发中，敬请期待！");
                break;
        }
    }

    @Override
    public void toUpdateApiToken(String apiToken, String title) {
        mUserInfo.setApiToken(apiToken);
        mUserModel.saveUserInfo(mUserInfo);

        switch (title) {
            case "分户查验":
            case "内部验房":
            case "一户一验":
            case "一房一验": {
                JSONObject arguments = getArguments("分户查验", 0);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
            case "临时任务": {
                JSONObject arguments = getArguments("临时任务", 7);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
            case "承接查验": {
                JSONObject arguments = getArguments("承接查验", 1);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
            case "查验跟进": {
                JSONObject arguments = getArguments("查验跟进", 8);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
            case "验房整改": {
                JSONObject arguments = getArguments("验房整改", 4);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
            case "问题整改": {
                // 问题整改 opens with the same openName and type as 验房整改.
                JSONObject arguments = getArguments("验房整改", 4);
                mView.toOpenApplet("__UNI__2DC1A65", arguments);
                break;
            }
        }
    }

    @Override
    public void toScanActivity() {
        // The scan entry opens the applet with openName 扫一扫 and type 17, using the user currently
        // held in memory.
        JSONObject arguments = getArguments("扫一扫", 17);
        mView.toOpenApplet("__UNI__EDAA7AB", arguments);
    }

    /**
     * Builds the launch payload for an applet: a user_info object copied from mUserInfo, plus the
     * openName, openType and server addresses that the applet reads.
     */
    public JSONObject getArguments(String openName, int openType) {
        JSONObject user_info = new JSONObject();
        JSONObject json = new JSONObject();

        String urlServer = App.getApplication().getString(R.string.SERVICE_UniAPI);
        String fileServer = App.getApplication().getString(R.string.SERVICE_UniFile);

        // The six inspection names get extra paths on both server bases. For example, "承接查验" gives
        // urlServer = SERVICE_UniAPI + "/twapi" and fileServer = SERVICE_UniFile +
        // "/twfileuploader". All other names use the bases unchanged.
        switch (openName) {
            case "分户查验":
            case "承接查验":
            case "验房整改":
            case "问题整改":
            case "查验跟进":
            case "临时任务": {
                urlServer = urlServer + "/twapi";
                fileServer = fileServer + "/twfileuploader";
            }
            break;
        }

        try {
            // Values are read from mUserInfo as it is now. dispatchFun reloads it first, while
            // toScanActivity and toUpdateApiToken use the copy in memory.
            user_info.put("CommID", mUserInfo.getCommID());
            user_info.put("CommName", mUserInfo.getCommName());
            user_info.put("CorpID", mUserInfo.getCorpID());
            user_info.put("CorpName", mUserInfo.getCorpName());
            user_info.put("HeadImg", mUserInfo.getHeadImg());
            user_info.put("MobileTel", mUserInfo.getMobileTel());
            user_info.put("OrganCode", mUserInfo.getOrganCode());
            user_info.put("OrganName", mUserInfo.getOrganName());
            user_info.put("Sex", mUserInfo.getSex());
            user_info.put("Token", mUserInfo.getToken());
            user_info.put("ApiToken", mUserInfo.getApiToken());
            user_info.put("RoadflowToken", mUserInfo.getRoadFlowToken());
            user_info.put("UserCode", mUserInfo.getUserCode());
            user_info.put("UserName", mUserInfo.getUserName());
            user_info.put("Account", mUserInfo.getLoginCode());
            user_info.put("LoginPwd", mUserInfo.getPassWord());

            json.put("appid", "__UNI__2DC1A65");
            json.put("openName", openName);
            json.put("openType", openType);
            json.put("appVersions", 11.3);
            // The API keys all get the same urlServer, and the file keys all get the same
            // fileServer.
            json.put("url_server", urlServer);
            json.put("url_java", urlServer);
            json.put("url_server_file", fileServer);
            json.put("url_upload_file", fileServer);
            json.put("server_uniapp_url", urlServer);
            json.put("server_uniapp_bpm", urlServer);
            json.put("server_uniapp_file", fileServer);
            json.put("wx_miniProgram_id", "YOUR_WX_MINIPROGRAM_ID");
            json.put("user_info", user_info);

        } catch (JSONException e) {
            // On JSONException the partly filled object is still returned, so callers always get a
            // non-null payload.
            e.printStackTrace();
        }

        return json;
    }
}
