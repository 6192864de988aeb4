/*
 * Opens the app's OrmLite database under the name given by the LabeledValue label and creates its
 * seven tables on a new install. It also hands out table access objects that are built on first
 * use. The getters are synchronized on the helper, so each access object is built at most once.
 * Those that take a connection source get the guarded one from getConnectionSource, and
 * FilterItemDao is built on the cached FilterSectionDao, so the two share one section access
 * object.
 */
package com.stepstone.base.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.stepstone.base.db.dao.FilterItemDao;
import com.stepstone.base.db.dao.FilterSectionDao;
import com.stepstone.base.db.dao.ListingDao;
import com.stepstone.base.db.dao.RecentSearchDao;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.db.model.FavouriteEntity;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.ListingEntity;
import com.stepstone.base.db.model.RecentSearch;

import java.sql.SQLException;

import app.data.dao.AlertDao;
import app.data.dao.ApplyStatusDao;
import app.data.dao.CriteriaRepository;
import app.database.LabeledValue;
import app.database.SafeAndroidConnectionSource;

/**
 * The app's database: listings with their apply status and saved state, recent searches, alerts,
 * and the criteria and filters offered per country. Each table has one access object, made on
 * first use.
 */
public class SCDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this makes the next open call onUpgrade, which drops and recreates every table in
     * TABLES, so all stored rows are lost.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * This is the one list that both onCreate and onUpgrade walk. A table listed here is created
     * on install and rebuilt on upgrade; a table left out gets neither.
     */
    private static final Class<?>[] TABLES = {
            ListingEntity.class,
            ApplyStatus.class,
            FavouriteEntity.class,
            RecentSearch.class,
            Alert.class,
            FilterSection.class,
            FilterItem.class
    };

    /**
     * Built on the first call to getConnectionSource and then reused.
     */
    private ConnectionSource safeConnectionSource;
    private ListingDao listingDao;
    private ApplyStatusDao applyStatusDao;
    private RecentSearchDao recentSearchDao;
    private AlertDao alertDao;
    private FilterSectionDao sectionDao;
    private FilterItemDao criteriaDao;
    private CriteriaRepository criteriaRepository;

    public SCDatabaseHelper(Application application, LabeledValue databaseLocation) {
        // The label is used as the database file name. Passing null as the cursor factory keeps
        // the platform default.
        super(application, databaseLocation.getLabel(), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists lets this loop run again from onUpgrade, or over a file that
            // already has some of the tables, without failing.
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // The overridden method cannot declare SQLException, so it is wrapped as unchecked;
            // opening the database then fails with this message and the cause.
            throw new IllegalStateException("Cannot create the database", e);
        }
    }

    /**
     * The tables hold what the server can send again, so an upgrade starts them afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true flag makes dropTable ignore errors, so a table that is missing from the
                // file does not stop the upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot upgrade the database", e);
        }
        // Recreates every table after the drops. The call sits outside the try, so a failure here
        // reports the create message, not the upgrade one.
        onCreate(database, connectionSource);
    }

    /**
     * Every access goes through the guard that checks database use is allowed where it happens.
     */
    @Override
    public ConnectionSource getConnectionSource() {
        // Built once and kept, so every access object made from getConnectionSource wraps the same
        // SafeAndroidConnectionSource.
        if (safeConnectionSource == null) {
            safeConnectionSource = new SafeAndroidConnectionSource(this);
        }
        return safeConnectionSource;
    }

    /**
     * The getter is synchronized on the helper, so two threads asking at once get the same
     * ListingDao. create turns a SQLException into an IllegalStateException.
     */
    public synchronized ListingDao getListingDao() {
        if (listingDao == null) {
            listingDao = create(() -> new ListingDao(getConnectionSource()));
        }
        return listingDao;
    }

    public synchronized ApplyStatusDao getApplyStatusDao() {
        if (applyStatusDao == null) {
            // ApplyStatusDao and AlertDao take the helper itself rather than a connection source.
            applyStatusDao = create(() -> new ApplyStatusDao(this));
        }
        return applyStatusDao;
    }

    public synchronized RecentSearchDao getRecentSearchDao() {
        if (recentSearchDao == null) {
            recentSearchDao = create(() -> new RecentSearchDao(getConnectionSource()));
        }
        return recentSearchDao;
    }

    public synchronized AlertDao getAlertDao() {
        if (alertDao == null) {
            alertDao = create(() -> new AlertDao(this));
        }
        return alertDao;
    }

    public synchronized FilterSectionDao getSectionDao() {
        if (sectionDao == null) {
            sectionDao = create(() -> new FilterSectionDao(getConnectionSource()));
        }
        return sectionDao;
    }

    public synchronized FilterItemDao getCriteriaDao() {
        if (criteriaDao == null) {
            // getSectionDao is called while this thread already holds the helper's lock, which
            // Java allows because locks are reentrant. This makes the item access object share the
            // cached FilterSectionDao.
            criteriaDao = create(() -> new FilterItemDao(getConnectionSource(), getSectionDao()));
        }
        return criteriaDao;
    }

    public synchronized CriteriaRepository getCriteriaRepository() {
        if (criteriaRepository == null) {
            // Built without create, because its constructor throws no checked SQLException.
            criteriaRepository = new CriteriaRepository(this);
        }
        return criteriaRepository;
    }

    /**
     * Lets a getter pass a constructor that throws the checked SQLException as a lambda.
     */
    private interface DaoCreator<T> {
        T create() throws SQLException;
    }

    private static <T> T create(DaoCreator<T> creator) {
        try {
            return creator.create();
        } catch (SQLException e) {
            // Getters therefore need not declare SQLException; callers see an
            // IllegalStateException with the original cause attached.
            throw new IllegalStateException("Cannot open a table of the database", e);
        }
    }
}
