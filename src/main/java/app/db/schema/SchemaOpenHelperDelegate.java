package app.db.schema;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Serves two databases, picked by variant: 0 goes with a WorkDatabase_Impl, and any other value
 * takes the default branches for an AppDB_Impl. Each method switches on variant and casts database
 * to the matching type. The casts hold only because each constructor sets both final fields
 * together.
 */
public final class SchemaOpenHelperDelegate extends RoomOpenHelper.Delegate {
    // 0 for the WorkManager database, 1 for the app database
    public final int variant;
    /**
     * Set only by the constructors, so its runtime type always matches variant. Pairing a
     * WorkDatabase_Impl with a nonzero variant would make every default-branch cast throw.
     */
    public final RoomDatabase database;

    public SchemaOpenHelperDelegate(WorkDatabase_Impl worker) {
        super(12);
        this.variant = 0;
        this.database = worker;
    }

    public SchemaOpenHelperDelegate(com.calnonex.news.db.AppDB_Impl db) {
        super(6);
        this.variant = 1;
        this.database = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0: {
                // Dependency references WorkSpec before WorkSpec is created. SQLite accepts this
                // because a foreign key's parent table is resolved when rows change, not at CREATE
                // time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // This table has 25 columns, and the validation map in onValidateSchema is sized to match. Only
                // input_merger_class_name, required_network_type and content_uri_triggers may hold
                // NULL, and onValidateSchema marks exactly those three with false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is created by both branches but dropped by neither branch of
                // dropAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning replaces it
                // instead of adding one. The stored string is a literal, so editing the statements
                // above leaves it unchanged.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            // Taken for every variant other than 0, not just 1.
            default: {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ApiToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `news_article` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `organization` TEXT NOT NULL, `publish_date` TEXT NOT NULL, `added_date` TEXT NOT NULL, `summary` TEXT, `image_url` TEXT, `news_score` INTEGER NOT NULL, `grouping_batch` INTEGER NOT NULL, `group` INTEGER NOT NULL, `language_code` TEXT, PRIMARY KEY(`id`))");
                // Deleting an article or a tag removes its join rows through ON DELETE CASCADE.
                // Changing a referenced key is covered only by ON UPDATE NO ACTION. Both take
                // effect only while foreign_keys is ON, which onOpen sets.
                db.execSQL("CREATE TABLE IF NOT EXISTS `news_article_tag_join` (`articleId` INTEGER NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`articleId`, `tagName`), FOREIGN KEY(`articleId`) REFERENCES `news_article`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagName`) REFERENCES `tag`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_article_tag_join_articleId` ON `news_article_tag_join` (`articleId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_article_tag_join_tagName` ON `news_article_tag_join` (`tagName`)");
                // AUTOINCREMENT makes SQLite avoid reusing ids of deleted rows. ad_impression and
                // ad_click share this exact column layout, so their checks in onValidateSchema must stay
                // identical.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ad_impression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ad_click` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `article_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, `link_copied` INTEGER NOT NULL, `is_shared` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `summary_read_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)");
                // The primary key is article_id even though it is not the first column. onValidateSchema records
                // it with key position 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_article` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `organization` TEXT NOT NULL, `publish_date` TEXT NOT NULL, `summary` TEXT, `image_url` TEXT, `article_id` INTEGER NOT NULL, `added_time` INTEGER NOT NULL, `language_code` TEXT, PRIMARY KEY(`article_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8fd45f02b12ab4d48e95137b71f7666')");
                return;
            }
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            case 0: {
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // WorkDatabase_Impl keeps its callbacks in a protected field, out of reach here.
                WorkDatabase_Impl wd = (WorkDatabase_Impl) database;
                return;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS `ApiToken`");
                db.execSQL("DROP TABLE IF EXISTS `tag`");
                db.execSQL("DROP TABLE IF EXISTS `news_article`");
                db.execSQL("DROP TABLE IF EXISTS `news_article_tag_join`");
                db.execSQL("DROP TABLE IF EXISTS `ad_impression`");
                db.execSQL("DROP TABLE IF EXISTS `ad_click`");
                db.execSQL("DROP TABLE IF EXISTS `article_activity`");
                db.execSQL("DROP TABLE IF EXISTS `LastUpdateTime`");
                db.execSQL("DROP TABLE IF EXISTS `favorite_article`");
                List callbacks = ((com.calnonex.news.db.AppDB_Impl) database).getCallbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((Callback) iterator.next()).onDestructiveMigration(db);
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            case 0: {
                {
                    WorkDatabase_Impl wd = (WorkDatabase_Impl) database;
                    return;
                }
            }
            default: {
                List callbacks = ((com.calnonex.news.db.AppDB_Impl) database).getCallbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((Callback) iterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0: {
                {
                    // The open database, the invalidation tracker and the callbacks of a
                    // WorkDatabase_Impl are protected, out of reach here.
                    RoomDatabase workDatabase = (WorkDatabase_Impl) this.database;
                    db.execSQL("PRAGMA foreign_keys = ON");
                    return;
                }
            }
            default: {
                ((com.calnonex.news.db.AppDB_Impl) this.database).setDatabase(db);
                db.execSQL("PRAGMA foreign_keys = ON");
                ((com.calnonex.news.db.AppDB_Impl) this.database).internalInitInvalidationTracker(db);
                List callbacks = ((com.calnonex.news.db.AppDB_Impl) this.database).getCallbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        Callback callback = (Callback) iterator.next();
                        callback.onOpen(db);
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0: {
                DBUtil.dropFtsSyncTriggers(db);
                return;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(db);
                return;
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0: {
                {
                    // The number passed to each map and set matches its entry count, 2 here and 25
                    // for WorkSpec. It is only an initial size, so a wrong number does not limit
                    // the entries.
                    HashMap dependencyColumns = new HashMap<String, TableInfo.Column>(2);
                    // The first argument equals the column's place in the table's PRIMARY KEY
                    // clause, with 0 for columns outside it. Here work_spec_id is 1 and
                    // prerequisite_id is 2, following PRIMARY KEY(`work_spec_id`,
                    // `prerequisite_id`). The final boolean is true exactly for NOT NULL columns.
                    dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                    dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                    HashSet dependencyForeignKeys = new HashSet<TableInfo.ForeignKey>(2);
                    // The referenced table comes first, then two action strings, then the child
                    // and parent column lists. Both actions are CASCADE here, so their order
                    // matters only where they differ; see news_article_tag_join below.
                    dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet dependencyIndices = new HashSet<TableInfo.Index>(2);
                    dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                    dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
                    final TableInfo dependencyTableInfo = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                    final TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                    // On a mismatch, the text holds the table name, a model class name, and then
                    // both values after "Expected:" and "Found:". A missing or altered table lands
                    // here rather than throwing.
                    if (!dependencyTableInfo.equals(dependencyFound)) {
                        return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyTableInfo + "\n Found:\n" + dependencyFound);
                    }
                    final HashMap workSpecColumns = new HashMap<String, TableInfo.Column>(25);
                    workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                    // false, matching the nullable input_merger_class_name column in the CREATE
                    // statement.
                    workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                    workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                    workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                    workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                    // WorkSpec gets an empty key set even though five other tables point at it. A
                    // foreign key is listed only on the table that declares it.
                    HashSet workSpecForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                    HashSet workSpecIndices = new HashSet<TableInfo.Index>(2);
                    workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
                    workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
                    final TableInfo workSpecTableInfo = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                    final TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                    if (!workSpecTableInfo.equals(workSpecFound)) {
                        return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecTableInfo + "\n Found:\n" + workSpecFound);
                    }
                    HashMap workTagColumns = new HashMap<String, TableInfo.Column>(2);
                    workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                    workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                    HashSet workTagForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                    workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet workTagIndices = new HashSet<TableInfo.Index>(1);
                    workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                    final TableInfo workTagTableInfo = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                    final TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                    if (!workTagTableInfo.equals(workTagFound)) {
                        return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagTableInfo + "\n Found:\n" + workTagFound);
                    }
                    HashMap systemIdInfoColumns = new HashMap<String, TableInfo.Column>(2);
                    systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                    systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                    HashSet systemIdInfoForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                    systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    // An empty set still has to equal what is found. An extra index on
                    // SystemIdInfo in the database would fail this check.
                    final HashSet systemIdInfoIndices = new HashSet<TableInfo.Index>(0);
                    final TableInfo systemIdInfoTableInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                    final TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                    if (!systemIdInfoTableInfo.equals(systemIdInfoFound)) {
                        return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoTableInfo + "\n Found:\n" + systemIdInfoFound);
                    }
                    HashMap workNameColumns = new HashMap<String, TableInfo.Column>(2);
                    workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                    workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                    HashSet workNameForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                    workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    final HashSet workNameIndices = new HashSet<TableInfo.Index>(1);
                    workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                    final TableInfo workNameTableInfo = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                    final TableInfo workNameFound = TableInfo.read(db, "WorkName");
                    if (!workNameTableInfo.equals(workNameFound)) {
                        return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameTableInfo + "\n Found:\n" + workNameFound);
                    }
                    HashMap workProgressColumns = new HashMap<String, TableInfo.Column>(2);
                    workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                    workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                    HashSet workProgressForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                    workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    final HashSet workProgressIndices = new HashSet<TableInfo.Index>(0);
                    final TableInfo workProgressTableInfo = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                    final TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                    if (!workProgressTableInfo.equals(workProgressFound)) {
                        return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressTableInfo + "\n Found:\n" + workProgressFound);
                    }
                    HashMap preferenceColumns = new HashMap<String, TableInfo.Column>(2);
                    preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                    preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                    final HashSet preferenceForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet preferenceIndices = new HashSet<TableInfo.Index>(0);
                    final TableInfo preferenceTableInfo = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                    final TableInfo preferenceFound = TableInfo.read(db, "Preference");
                    if (!preferenceTableInfo.equals(preferenceFound)) {
                        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceTableInfo + "\n Found:\n" + preferenceFound);
                    }
                    // Reached only after all seven WorkManager tables match.
                    return new ValidationResult(true, null);
                }
            }
            default: {
                // The app tables are checked in the same order that createAllTables creates them.
                HashMap apiTokenColumns = new HashMap<String, TableInfo.Column>(1);
                apiTokenColumns.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, 1));
                final HashSet apiTokenForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet apiTokenIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo apiTokenTableInfo = new TableInfo("ApiToken", apiTokenColumns, apiTokenForeignKeys, apiTokenIndices);
                final TableInfo apiTokenFound = TableInfo.read(db, "ApiToken");
                if (!apiTokenTableInfo.equals(apiTokenFound)) {
                    return new ValidationResult(false, "ApiToken(com.calnonex.news.model.ApiToken).\n Expected:\n" + apiTokenTableInfo + "\n Found:\n" + apiTokenFound);
                }
                HashMap tagColumns = new HashMap<String, TableInfo.Column>(1);
                tagColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                final HashSet tagForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet tagIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo tagTableInfo = new TableInfo("tag", tagColumns, tagForeignKeys, tagIndices);
                final TableInfo tagFound = TableInfo.read(db, "tag");
                if (!tagTableInfo.equals(tagFound)) {
                    return new ValidationResult(false, "tag(com.calnonex.news.model.Tag).\n Expected:\n" + tagTableInfo + "\n Found:\n" + tagFound);
                }
                HashMap newsArticleColumns = new HashMap<String, TableInfo.Column>(12);
                newsArticleColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                newsArticleColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                newsArticleColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                newsArticleColumns.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1));
                newsArticleColumns.put("publish_date", new TableInfo.Column("publish_date", "TEXT", true, 0, null, 1));
                newsArticleColumns.put("added_date", new TableInfo.Column("added_date", "TEXT", true, 0, null, 1));
                newsArticleColumns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                newsArticleColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                newsArticleColumns.put("news_score", new TableInfo.Column("news_score", "INTEGER", true, 0, null, 1));
                newsArticleColumns.put("grouping_batch", new TableInfo.Column("grouping_batch", "INTEGER", true, 0, null, 1));
                newsArticleColumns.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, 1));
                newsArticleColumns.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
                final HashSet newsArticleForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet newsArticleIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo newsArticleTableInfo = new TableInfo("news_article", newsArticleColumns, newsArticleForeignKeys, newsArticleIndices);
                final TableInfo newsArticleFound = TableInfo.read(db, "news_article");
                if (!newsArticleTableInfo.equals(newsArticleFound)) {
                    return new ValidationResult(false, "news_article(com.calnonex.news.model.NewsArticle).\n Expected:\n" + newsArticleTableInfo + "\n Found:\n" + newsArticleFound);
                }
                HashMap newsArticleTagJoinColumns = new HashMap<String, TableInfo.Column>(2);
                // articleId is key position 1 and tagName is 2, following PRIMARY KEY(`articleId`,
                // `tagName`).
                newsArticleTagJoinColumns.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, 1));
                newsArticleTagJoinColumns.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, 1));
                HashSet newsArticleTagJoinForeignKeys = new HashSet<TableInfo.ForeignKey>(2);
                // The statement says ON UPDATE NO ACTION ON DELETE CASCADE, and this entry passes
                // "CASCADE" then "NO ACTION". So the first action string is the delete action and
                // the second is the update action.
                newsArticleTagJoinForeignKeys.add(new TableInfo.ForeignKey("news_article", "CASCADE", "NO ACTION", Arrays.asList("articleId"), Arrays.asList("id")));
                newsArticleTagJoinForeignKeys.add(new TableInfo.ForeignKey("tag", "CASCADE", "NO ACTION", Arrays.asList("tagName"), Arrays.asList("name")));
                HashSet newsArticleTagJoinIndices = new HashSet<TableInfo.Index>(2);
                // These index entries use the longer form, with false plus one "ASC" per column.
                // The CREATE INDEX statements in createAllTables carry no UNIQUE and no ordering keyword.
                newsArticleTagJoinIndices.add(new TableInfo.Index("index_news_article_tag_join_articleId", false, Arrays.asList("articleId"), Arrays.asList("ASC")));
                newsArticleTagJoinIndices.add(new TableInfo.Index("index_news_article_tag_join_tagName", false, Arrays.asList("tagName"), Arrays.asList("ASC")));
                final TableInfo newsArticleTagJoinTableInfo = new TableInfo("news_article_tag_join", newsArticleTagJoinColumns, newsArticleTagJoinForeignKeys, newsArticleTagJoinIndices);
                final TableInfo newsArticleTagJoinFound = TableInfo.read(db, "news_article_tag_join");
                if (!newsArticleTagJoinTableInfo.equals(newsArticleTagJoinFound)) {
                    return new ValidationResult(false, "news_article_tag_join(com.calnonex.news.model.NewsArticleTagJoin).\n Expected:\n" + newsArticleTagJoinTableInfo + "\n Found:\n" + newsArticleTagJoinFound);
                }
                HashMap adImpressionColumns = new HashMap<String, TableInfo.Column>(4);
                // The AUTOINCREMENT id is key position 1, like any single-column primary key.
                adImpressionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                adImpressionColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                adImpressionColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                adImpressionColumns.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 0, null, 1));
                final HashSet adImpressionForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet adImpressionIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo adImpressionTableInfo = new TableInfo("ad_impression", adImpressionColumns, adImpressionForeignKeys, adImpressionIndices);
                final TableInfo adImpressionFound = TableInfo.read(db, "ad_impression");
                if (!adImpressionTableInfo.equals(adImpressionFound)) {
                    return new ValidationResult(false, "ad_impression(com.calnonex.news.model.AdImpression).\n Expected:\n" + adImpressionTableInfo + "\n Found:\n" + adImpressionFound);
                }
                HashMap adClickColumns = new HashMap<String, TableInfo.Column>(4);
                adClickColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                adClickColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                adClickColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                adClickColumns.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 0, null, 1));
                final HashSet adClickForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet adClickIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo adClickTableInfo = new TableInfo("ad_click", adClickColumns, adClickForeignKeys, adClickIndices);
                final TableInfo adClickFound = TableInfo.read(db, "ad_click");
                if (!adClickTableInfo.equals(adClickFound)) {
                    return new ValidationResult(false, "ad_click(com.calnonex.news.model.AdClick).\n Expected:\n" + adClickTableInfo + "\n Found:\n" + adClickFound);
                }
                final HashMap articleActivityColumns = new HashMap<String, TableInfo.Column>(8);
                articleActivityColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                articleActivityColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("link_copied", new TableInfo.Column("link_copied", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("is_shared", new TableInfo.Column("is_shared", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                articleActivityColumns.put("summary_read_time", new TableInfo.Column("summary_read_time", "INTEGER", true, 0, null, 1));
                final HashSet articleActivityForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet articleActivityIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo articleActivityTableInfo = new TableInfo("article_activity", articleActivityColumns, articleActivityForeignKeys, articleActivityIndices);
                final TableInfo articleActivityFound = TableInfo.read(db, "article_activity");
                if (!articleActivityTableInfo.equals(articleActivityFound)) {
                    return new ValidationResult(false, "article_activity(com.calnonex.news.model.ArticleActivity).\n Expected:\n" + articleActivityTableInfo + "\n Found:\n" + articleActivityFound);
                }
                HashMap lastUpdateTimeColumns = new HashMap<String, TableInfo.Column>(2);
                lastUpdateTimeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                lastUpdateTimeColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet lastUpdateTimeForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet lastUpdateTimeIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo lastUpdateTimeTableInfo = new TableInfo("LastUpdateTime", lastUpdateTimeColumns, lastUpdateTimeForeignKeys, lastUpdateTimeIndices);
                final TableInfo lastUpdateTimeFound = TableInfo.read(db, "LastUpdateTime");
                if (!lastUpdateTimeTableInfo.equals(lastUpdateTimeFound)) {
                    return new ValidationResult(false, "LastUpdateTime(com.calnonex.news.model.LastUpdateTime).\n Expected:\n" + lastUpdateTimeTableInfo + "\n Found:\n" + lastUpdateTimeFound);
                }
                final HashMap favoriteArticleColumns = new HashMap<String, TableInfo.Column>(9);
                favoriteArticleColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                favoriteArticleColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                favoriteArticleColumns.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1));
                favoriteArticleColumns.put("publish_date", new TableInfo.Column("publish_date", "TEXT", true, 0, null, 1));
                favoriteArticleColumns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                favoriteArticleColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                // Position 1 even though article_id sits seventh in the column list. The position
                // counts within the PRIMARY KEY clause, not within the table.
                favoriteArticleColumns.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 1, null, 1));
                favoriteArticleColumns.put("added_time", new TableInfo.Column("added_time", "INTEGER", true, 0, null, 1));
                favoriteArticleColumns.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
                final HashSet favoriteArticleForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet favoriteArticleIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo favoriteArticleTableInfo = new TableInfo("favorite_article", favoriteArticleColumns, favoriteArticleForeignKeys, favoriteArticleIndices);
                final TableInfo favoriteArticleFound = TableInfo.read(db, "favorite_article");
                if (!favoriteArticleTableInfo.equals(favoriteArticleFound)) {
                    return new ValidationResult(false, "favorite_article(com.calnonex.news.model.FavoriteArticle).\n Expected:\n" + favoriteArticleTableInfo + "\n Found:\n" + favoriteArticleFound);
                }
                // Reached only after all nine app tables match.
                return new ValidationResult(true, null);
            }
        }
    }
}
