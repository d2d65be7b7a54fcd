/*
 * Builds one working set of DAOs over a shared database from the per-DAO configs that DaoMaster
 * registered. The constructor clones each config and gives the copy an identity scope of the
 * requested type. It then builds each DAO from its copy with a back-reference to this session, and
 * registers the DAO under its entity class so generic session calls can find it. Callers reach the
 * DAOs through the getters, and clear empties every cache the session owns.
 */
package com.uni.android.greendao;

import com.uni.android.bean.QualityInspector.CheckItemBean;
import com.uni.android.bean.QualityInspector.PingFenItemBean;
import com.uni.android.bean.QualityInspector.QualityInspStandard;
import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;
import com.uni.android.bean.QualityInspector.QualityInspectorBean;
import com.uni.android.bean.QualityInspector.QuestionFileBean;
import com.uni.android.bean.QualityInspector.QuestionTypeBean;
import com.uni.android.bean.QualityInspector.RectifyObjectBean;
import com.uni.android.bean.QualityInspector.RegionalPlaceBean;
import com.uni.android.bean.TableBox.FeesObjectBean;
import com.uni.android.bean.TableBox.MeterBean;
import com.uni.android.bean.TableBox.MeterFileBean;
import com.uni.android.bean.TableBox.MeterReaderRoomBean;
import com.uni.android.bean.User.Community;
import com.uni.android.bean.User.LoginUser;
import com.uni.android.bean.User.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One config per table, owned by this session alone. Each holds the identity scope that caches
     * this session's loaded entities, while the master's map keeps the uncloned originals.
     */
    private final DaoConfig checkItemBeanDaoConfig;
    private final DaoConfig pingFenItemBeanDaoConfig;
    private final DaoConfig qualityInspStandardDaoConfig;
    private final DaoConfig qualityInspectorAddBeanDaoConfig;
    private final DaoConfig qualityInspectorBeanDaoConfig;
    private final DaoConfig questionFileBeanDaoConfig;
    private final DaoConfig questionTypeBeanDaoConfig;
    private final DaoConfig rectifyObjectBeanDaoConfig;
    private final DaoConfig regionalPlaceBeanDaoConfig;
    private final DaoConfig feesObjectBeanDaoConfig;
    private final DaoConfig meterBeanDaoConfig;
    private final DaoConfig meterFileBeanDaoConfig;
    private final DaoConfig meterReaderRoomBeanDaoConfig;
    private final DaoConfig communityDaoConfig;
    private final DaoConfig loginUserDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * Built once in the constructor and reused for the life of the session. Each getter returns
     * the same instance every time.
     */
    private final CheckItemBeanDao checkItemBeanDao;
    private final PingFenItemBeanDao pingFenItemBeanDao;
    private final QualityInspStandardDao qualityInspStandardDao;
    private final QualityInspectorAddBeanDao qualityInspectorAddBeanDao;
    private final QualityInspectorBeanDao qualityInspectorBeanDao;
    private final QuestionFileBeanDao questionFileBeanDao;
    private final QuestionTypeBeanDao questionTypeBeanDao;
    private final RectifyObjectBeanDao rectifyObjectBeanDao;
    private final RegionalPlaceBeanDao regionalPlaceBeanDao;
    private final FeesObjectBeanDao feesObjectBeanDao;
    private final MeterBeanDao meterBeanDao;
    private final MeterFileBeanDao meterFileBeanDao;
    private final MeterReaderRoomBeanDao meterReaderRoomBeanDao;
    private final CommunityDao communityDao;
    private final LoginUserDao loginUserDao;
    private final UserInfoDao userInfoDao;

    /**
     * The map must contain an entry for each of the sixteen DAO classes, as DaoMaster's
     * constructor provides. A missing entry makes get return null and the clone call throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config object. The initIdentityScope call on the next
        // line then sets up a scope for this session without touching the shared entry in the
        // master's map.
        checkItemBeanDaoConfig = daoConfigMap.get(CheckItemBeanDao.class).clone();
        // With IdentityScopeType.Session, entities loaded by this DAO are cached by primary key,
        // so loading the same key twice returns the same object. With None there is no cache, and
        // each load builds a new object.
        checkItemBeanDaoConfig.initIdentityScope(type);

        pingFenItemBeanDaoConfig = daoConfigMap.get(PingFenItemBeanDao.class).clone();
        pingFenItemBeanDaoConfig.initIdentityScope(type);

        qualityInspStandardDaoConfig = daoConfigMap.get(QualityInspStandardDao.class).clone();
        qualityInspStandardDaoConfig.initIdentityScope(type);

        qualityInspectorAddBeanDaoConfig = daoConfigMap.get(QualityInspectorAddBeanDao.class).clone();
        qualityInspectorAddBeanDaoConfig.initIdentityScope(type);

        qualityInspectorBeanDaoConfig = daoConfigMap.get(QualityInspectorBeanDao.class).clone();
        qualityInspectorBeanDaoConfig.initIdentityScope(type);

        questionFileBeanDaoConfig = daoConfigMap.get(QuestionFileBeanDao.class).clone();
        questionFileBeanDaoConfig.initIdentityScope(type);

        questionTypeBeanDaoConfig = daoConfigMap.get(QuestionTypeBeanDao.class).clone();
        questionTypeBeanDaoConfig.initIdentityScope(type);

        rectifyObjectBeanDaoConfig = daoConfigMap.get(RectifyObjectBeanDao.class).clone();
        rectifyObjectBeanDaoConfig.initIdentityScope(type);

        regionalPlaceBeanDaoConfig = daoConfigMap.get(RegionalPlaceBeanDao.class).clone();
        regionalPlaceBeanDaoConfig.initIdentityScope(type);

        feesObjectBeanDaoConfig = daoConfigMap.get(FeesObjectBeanDao.class).clone();
        feesObjectBeanDaoConfig.initIdentityScope(type);

        meterBeanDaoConfig = daoConfigMap.get(MeterBeanDao.class).clone();
        meterBeanDaoConfig.initIdentityScope(type);

        meterFileBeanDaoConfig = daoConfigMap.get(MeterFileBeanDao.class).clone();
        meterFileBeanDaoConfig.initIdentityScope(type);

        meterReaderRoomBeanDaoConfig = daoConfigMap.get(MeterReaderRoomBeanDao.class).clone();
        meterReaderRoomBeanDaoConfig.initIdentityScope(type);

        communityDaoConfig = daoConfigMap.get(CommunityDao.class).clone();
        communityDaoConfig.initIdentityScope(type);

        loginUserDaoConfig = daoConfigMap.get(LoginUserDao.class).clone();
        loginUserDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // takes its config when it is built. Passing this gives each DAO a link back to the
        // session.
        checkItemBeanDao = new CheckItemBeanDao(checkItemBeanDaoConfig, this);
        pingFenItemBeanDao = new PingFenItemBeanDao(pingFenItemBeanDaoConfig, this);
        qualityInspStandardDao = new QualityInspStandardDao(qualityInspStandardDaoConfig, this);
        qualityInspectorAddBeanDao = new QualityInspectorAddBeanDao(qualityInspectorAddBeanDaoConfig, this);
        qualityInspectorBeanDao = new QualityInspectorBeanDao(qualityInspectorBeanDaoConfig, this);
        questionFileBeanDao = new QuestionFileBeanDao(questionFileBeanDaoConfig, this);
        questionTypeBeanDao = new QuestionTypeBeanDao(questionTypeBeanDaoConfig, this);
        rectifyObjectBeanDao = new RectifyObjectBeanDao(rectifyObjectBeanDaoConfig, this);
        regionalPlaceBeanDao = new RegionalPlaceBeanDao(regionalPlaceBeanDaoConfig, this);
        feesObjectBeanDao = new FeesObjectBeanDao(feesObjectBeanDaoConfig, this);
        meterBeanDao = new MeterBeanDao(meterBeanDaoConfig, this);
        meterFileBeanDao = new MeterFileBeanDao(meterFileBeanDaoConfig, this);
        meterReaderRoomBeanDao = new MeterReaderRoomBeanDao(meterReaderRoomBeanDaoConfig, this);
        communityDao = new CommunityDao(communityDaoConfig, this);
        loginUserDao = new LoginUserDao(loginUserDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Maps each entity class to its DAO. Generic session methods such as insert(entity) or
        // queryBuilder(Class) use this map to pick the right DAO, so an entity class left
        // unregistered cannot be used through them.
        registerDao(CheckItemBean.class, checkItemBeanDao);
        registerDao(PingFenItemBean.class, pingFenItemBeanDao);
        registerDao(QualityInspStandard.class, qualityInspStandardDao);
        registerDao(QualityInspectorAddBean.class, qualityInspectorAddBeanDao);
        registerDao(QualityInspectorBean.class, qualityInspectorBeanDao);
        registerDao(QuestionFileBean.class, questionFileBeanDao);
        registerDao(QuestionTypeBean.class, questionTypeBeanDao);
        registerDao(RectifyObjectBean.class, rectifyObjectBeanDao);
        registerDao(RegionalPlaceBean.class, regionalPlaceBeanDao);
        registerDao(FeesObjectBean.class, feesObjectBeanDao);
        registerDao(MeterBean.class, meterBeanDao);
        registerDao(MeterFileBean.class, meterFileBeanDao);
        registerDao(MeterReaderRoomBean.class, meterReaderRoomBeanDao);
        registerDao(Community.class, communityDao);
        registerDao(LoginUser.class, loginUserDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the cache of each of the sixteen configs. Objects already handed to callers stay as
     * they are, but the next load of the same key reads the row again and returns a fresh
     * instance, which picks up changes written outside this session.
     */
    public void clear() {
        checkItemBeanDaoConfig.clearIdentityScope();
        pingFenItemBeanDaoConfig.clearIdentityScope();
        qualityInspStandardDaoConfig.clearIdentityScope();
        qualityInspectorAddBeanDaoConfig.clearIdentityScope();
        qualityInspectorBeanDaoConfig.clearIdentityScope();
        questionFileBeanDaoConfig.clearIdentityScope();
        questionTypeBeanDaoConfig.clearIdentityScope();
        rectifyObjectBeanDaoConfig.clearIdentityScope();
        regionalPlaceBeanDaoConfig.clearIdentityScope();
        feesObjectBeanDaoConfig.clearIdentityScope();
        meterBeanDaoConfig.clearIdentityScope();
        meterFileBeanDaoConfig.clearIdentityScope();
        meterReaderRoomBeanDaoConfig.clearIdentityScope();
        communityDaoConfig.clearIdentityScope();
        loginUserDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, never null and never rebuilt.
     */
    public CheckItemBeanDao getCheckItemBeanDao() {
        return checkItemBeanDao;
    }

    public PingFenItemBeanDao getPingFenItemBeanDao() {
        return pingFenItemBeanDao;
    }

    public QualityInspStandardDao getQualityInspStandardDao() {
        return qualityInspStandardDao;
    }

    public QualityInspectorAddBeanDao getQualityInspectorAddBeanDao() {
        return qualityInspectorAddBeanDao;
    }

    public QualityInspectorBeanDao getQualityInspectorBeanDao() {
        return qualityInspectorBeanDao;
    }

    public QuestionFileBeanDao getQuestionFileBeanDao() {
        return questionFileBeanDao;
    }

    public QuestionTypeBeanDao getQuestionTypeBeanDao() {
        return questionTypeBeanDao;
    }

    public RectifyObjectBeanDao getRectifyObjectBeanDao() {
        return rectifyObjectBeanDao;
    }

    public RegionalPlaceBeanDao getRegionalPlaceBeanDao() {
        return regionalPlaceBeanDao;
    }

    public FeesObjectBeanDao getFeesObjectBeanDao() {
        return feesObjectBeanDao;
    }

    public MeterBeanDao getMeterBeanDao() {
        return meterBeanDao;
    }

    public MeterFileBeanDao getMeterFileBeanDao() {
        return meterFileBeanDao;
    }

    public MeterReaderRoomBeanDao getMeterReaderRoomBeanDao() {
        return meterReaderRoomBeanDao;
    }

    public CommunityDao getCommunityDao() {
        return communityDao;
    }

    public LoginUserDao getLoginUserDao() {
        return loginUserDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
