package com.app.test.textgreendao.db;

import cn.com.velsatro.bean.common.greendao.DealLogInfo;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.common.greendao.Product;
import java.util.Map;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity; each DAO shares this session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig productDaoConfig;
    private final DaoConfig userInfoDetailDaoConfig;
    private final DaoConfig stAccountInfoDetailDaoConfig;
    private final DaoConfig dealLogInfoDaoConfig;

    private final ProductDao productDao;
    private final UserInfoDetailDao userInfoDetailDao;
    private final StAccountInfoDetailDao stAccountInfoDetailDao;
    private final DealLogInfoDao dealLogInfoDao;

    /**
     * Builds one DAO per entity from the master's configs, all using the given identity scope
     * type.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope made here to this session. Scoping the shared config
        // would let sessions share cached entities.
        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);
        userInfoDetailDaoConfig = daoConfigMap.get(UserInfoDetailDao.class).clone();
        userInfoDetailDaoConfig.initIdentityScope(type);
        stAccountInfoDetailDaoConfig = daoConfigMap.get(StAccountInfoDetailDao.class).clone();
        stAccountInfoDetailDaoConfig.initIdentityScope(type);
        dealLogInfoDaoConfig = daoConfigMap.get(DealLogInfoDao.class).clone();
        dealLogInfoDaoConfig.initIdentityScope(type);

        // Each DAO takes its identity scope from its config, so configs must be scoped before the
        // DAOs are built.
        productDao = new ProductDao(productDaoConfig, this);
        userInfoDetailDao = new UserInfoDetailDao(userInfoDetailDaoConfig, this);
        stAccountInfoDetailDao = new StAccountInfoDetailDao(stAccountInfoDetailDaoConfig, this);
        dealLogInfoDao = new DealLogInfoDao(dealLogInfoDaoConfig, this);

        // Keyed by entity class so the session's generic insert, load and delete calls find the
        // right DAO.
        registerDao(Product.class, productDao);
        registerDao(UserInfoDetail.class, userInfoDetailDao);
        registerDao(StAccountInfoDetail.class, stAccountInfoDetailDao);
        registerDao(DealLogInfo.class, dealLogInfoDao);
    }

    public ProductDao getProductDao() {
        return productDao;
    }

    public UserInfoDetailDao getUserInfoDetailDao() {
        return userInfoDetailDao;
    }

    public StAccountInfoDetailDao getStAccountInfoDetailDao() {
        return stAccountInfoDetailDao;
    }

    public DealLogInfoDao getDealLogInfoDao() {
        return dealLogInfoDao;
    }
}
