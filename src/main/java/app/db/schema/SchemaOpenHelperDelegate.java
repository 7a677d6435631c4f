/*
 * Builds, tears down and checks the SQLite schema of two Room databases from one delegate: the
 * WorkManager store and the app's own news store. Each constructor fixes `variant` and keeps the
 * matching database object, and every overridden method switches on `variant` to pick that
 * database's SQL or expected layout. a() sends CREATE TABLE and CREATE INDEX statements plus the
 * room_master_table identity row. b() sends the matching DROP statements, i() turns on foreign
 * keys for the connection, and j() clears FTS sync triggers. k() compares a hand-built description
 * of every table, one table at a time, against e_2.a(db, name), and it hard-codes the same
 * columns, keys and indices that a() creates, so an edit to one side needs the same edit on the
 * other for them to agree.
 */
package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import I0.f_2;
import s0.o_2;
import s0.p_2;
import u0.a_2;
import u0.b_2;
import u0.d;
import u0.e_2;

/**
 * A single final class serves both databases. Only the `variant` value set in the constructor
 * decides which branch each method takes, and the `default` arms handle variant 1.
 */
public final class SchemaOpenHelperDelegate extends V2.e_2 {
    // 0 for the WorkManager database, 1 for the app database
    public final int variant;
    /**
     * Holds the WorkDatabase_Impl or the app database object passed to the constructor. Methods
     * cast it back to the type that matches `variant`, and those casts line up because each
     * constructor sets both final fields together.
     */
    public final RoomDatabase database;

    /**
     * WorkManager constructor: sets variant 0 and passes the pair (12, 3) to the superclass, which
     * differs from the app pair (6, 3).
     */
    public SchemaOpenHelperDelegate(WorkDatabase_Impl worker) {
        super(12, 3);
        this.variant = 0;
        this.database = worker;
    }

    /**
     * App-database constructor: sets variant 1 and passes (6, 3) to the superclass. Schema edits
     * for this database belong in the `default` arms, which this variant reaches.
     */
    public SchemaOpenHelperDelegate(com.calnonex.news.db.AppDB_Impl db) {
        super(6, 3);
        this.variant = 1;
        this.database = db;
    }

    @Override
    public final void a(x0.c_2 db) {
        // Each statement string passed to db.n uses IF NOT EXISTS, so in SQLite an existing table
        // or index of that name is left as it is rather than raising an error.
        switch (this.variant) {
            case 0: {
                // Dependency is created before WorkSpec even though both of its foreign keys point
                // at WorkSpec(id). SQLite accepts a REFERENCES clause naming a table that does not
                // exist yet and only checks the constraint when rows change. Both keys cascade on
                // update and on delete, so once foreign keys are enabled in i(), removing a
                // WorkSpec row also removes its Dependency rows.
                db.n("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.n("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns keyed by the text id. Only input_merger_class_name,
                // required_network_type and content_uri_triggers may hold NULL, and k() mirrors
                // this with false in their expected entries.
                db.n("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Two single-column indices, on schedule_requested_at and on period_start_time.
                // k() expects exactly these two names for WorkSpec.
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag and WorkName key on (value, work_spec_id) pairs, so one work spec can
                // carry many tags or names but the same pair cannot be stored twice. The composite
                // key starts with the other column, so the separate work_spec_id index is what
                // covers lookups by work spec alone.
                db.n("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo and WorkProgress key on work_spec_id alone, which allows at most
                // one row per work spec, and neither gets an extra index.
                db.n("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.n("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.n("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is a standalone key/value table with a nullable long_value and no
                // foreign key.
                db.n("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is created last in both variants and holds the schema identity
                // hash.
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps at most one identity row: a repeat
                // run overwrites the existing row instead of adding a second one.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            default: {
                // In the app schema, ApiToken and tag are single-column tables whose only column
                // is the text primary key, so a duplicate token or tag name conflicts with the
                // existing row.
                db.n("CREATE TABLE IF NOT EXISTS `ApiToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
                db.n("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // news_article uses its INTEGER id as primary key without AUTOINCREMENT, unlike
                // the activity tables below. `group` is an SQL keyword and works as a column name
                // here because it is back-quoted.
                db.n("CREATE TABLE IF NOT EXISTS `news_article` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `organization` TEXT NOT NULL, `publish_date` TEXT NOT NULL, `added_date` TEXT NOT NULL, `summary` TEXT, `image_url` TEXT, `news_score` INTEGER NOT NULL, `grouping_batch` INTEGER NOT NULL, `group` INTEGER NOT NULL, `language_code` TEXT, PRIMARY KEY(`id`))");
                // The join table links articles to tags with a composite key, so an article-tag
                // pair appears at most once. ON DELETE CASCADE removes join rows when their
                // article or tag is deleted, and ON UPDATE NO ACTION means a change to a
                // referenced id or name is not carried into the join rows. Both apply only while
                // foreign keys are enabled.
                db.n("CREATE TABLE IF NOT EXISTS `news_article_tag_join` (`articleId` INTEGER NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`articleId`, `tagName`), FOREIGN KEY(`articleId`) REFERENCES `news_article`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagName`) REFERENCES `tag`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Each join column gets its own index, and k() expects both of them with ascending
                // order.
                db.n("CREATE INDEX IF NOT EXISTS `index_news_article_tag_join_articleId` ON `news_article_tag_join` (`articleId`)");
                db.n("CREATE INDEX IF NOT EXISTS `index_news_article_tag_join_tagName` ON `news_article_tag_join` (`tagName`)");
                // ad_impression, ad_click and article_activity use AUTOINCREMENT ids, so SQLite
                // does not hand out again an id from a deleted row. ad_impression and ad_click
                // share the same four-column shape.
                db.n("CREATE TABLE IF NOT EXISTS `ad_impression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS `ad_click` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS `article_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, `link_copied` INTEGER NOT NULL, `is_shared` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `summary_read_time` INTEGER NOT NULL)");
                // LastUpdateTime also uses an AUTOINCREMENT id with a single time column. The SQL
                // here sets no limit on how many rows it holds.
                db.n("CREATE TABLE IF NOT EXISTS `LastUpdateTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)");
                // favorite_article keys on article_id and has no foreign key to news_article, so a
                // favorite row stays when the matching article row is deleted. It carries its own
                // copy of the title, url and other article text columns.
                db.n("CREATE TABLE IF NOT EXISTS `favorite_article` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `organization` TEXT NOT NULL, `publish_date` TEXT NOT NULL, `summary` TEXT, `image_url` TEXT, `article_id` INTEGER NOT NULL, `added_time` INTEGER NOT NULL, `language_code` TEXT, PRIMARY KEY(`article_id`))");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the same fixed-id replace as the WorkManager branch, with this schema's
                // own hash string.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8fd45f02b12ab4d48e95137b71f7666')");
                return;
            }
        }
    }

    @Override
    public final void b(x0.c_2 db) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            case 0: {
                // DROP ... IF EXISTS lets these statements pass on a connection where some tables
                // are already gone. SQLite removes indices along with their tables, so none are
                // dropped separately.
                db.n("DROP TABLE IF EXISTS `Dependency`");
                db.n("DROP TABLE IF EXISTS `WorkSpec`");
                db.n("DROP TABLE IF EXISTS `WorkTag`");
                db.n("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.n("DROP TABLE IF EXISTS `WorkName`");
                db.n("DROP TABLE IF EXISTS `WorkProgress`");
                db.n("DROP TABLE IF EXISTS `Preference`");
                // WorkDatabase_Impl keeps its callbacks in a protected field, out of reach here.
                WorkDatabase_Impl wd = (WorkDatabase_Impl) database;
                return;
            }
            default: {
                // The app branch drops its nine tables in the same order a() creates them.
                // room_master_table is not dropped in either branch.
                db.n("DROP TABLE IF EXISTS `ApiToken`");
                db.n("DROP TABLE IF EXISTS `tag`");
                db.n("DROP TABLE IF EXISTS `news_article`");
                db.n("DROP TABLE IF EXISTS `news_article_tag_join`");
                db.n("DROP TABLE IF EXISTS `ad_impression`");
                db.n("DROP TABLE IF EXISTS `ad_click`");
                db.n("DROP TABLE IF EXISTS `article_activity`");
                db.n("DROP TABLE IF EXISTS `LastUpdateTime`");
                db.n("DROP TABLE IF EXISTS `favorite_article`");
                ArrayList callbacks = ((com.calnonex.news.db.AppDB_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((f_2) iterator.next()).getClass();
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void h(x0.c_2 db) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            case 0: {
                {
                    WorkDatabase_Impl wd = (WorkDatabase_Impl) database;
                    return;
                }
            }
            default: {
                ArrayList callbacks = ((com.calnonex.news.db.AppDB_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((f_2) iterator.next()).getClass();
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void i(x0.c_2 db) {
        switch (this.variant) {
            case 0: {
                {
                    // The open database, the invalidation tracker and the callbacks of a
                    // WorkDatabase_Impl are protected, out of reach here.
                    WorkDatabase_Impl wd = (WorkDatabase_Impl) this.database;
                    db.n("PRAGMA foreign_keys = ON");
                    return;
                }
            }
            default: {
                ((com.calnonex.news.db.AppDB_Impl) this.database).a = db;
                // In the app branch the connection is stored on the database object first and
                // foreign keys are enabled next. That order means l(db) and the callback loop
                // below both get a connection that already enforces foreign keys.
                db.n("PRAGMA foreign_keys = ON");
                ((com.calnonex.news.db.AppDB_Impl) this.database).l(db);
                ArrayList callbacks = ((com.calnonex.news.db.AppDB_Impl) this.database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((f_2) iterator.next()).getClass();
                        // f_2.a(db) is a static call made once per element of the callbacks list,
                        // each time with the same connection. With a null or empty list it is
                        // never made.
                        f_2.a(db);
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void j(x0.c_2 db) {
        // Both variants make the same call, so this is the one override here whose steps do not
        // depend on `variant`. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers
        // from the connection.
        switch (this.variant) {
            case 0: {
                DBUtil.dropFtsSyncTriggers(db.db);
                return;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(db.db);
                return;
            }
        }
    }

    @Override
    public final s0.p_2 k(x0.c_2 db) {
        // For each table, the expected columns, foreign keys and indices are built and paired in
        // an e_2 with the table name, then compared to e_2.a(db, name) with equals. Tables are
        // checked in creation order. The first mismatch returns p_2(false, message), naming the
        // table and printing both sides under Expected and Found, and later tables are then not
        // checked.
        switch (this.variant) {
            case 0: {
                {
                    // Dependency's two columns take 1 and 2 as their first argument, matching
                    // their places in PRIMARY KEY(`work_spec_id`, `prerequisite_id`). A column
                    // outside the key gets 0, as in WorkSpec below, and the final true matches NOT
                    // NULL.
                    HashMap dependencyColumns = new HashMap<String, a_2>(2);
                    dependencyColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                    dependencyColumns.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
                    HashSet dependencyForeignKeys = new HashSet<b_2>(2);
                    // Both foreign keys point at WorkSpec(id) with CASCADE for both actions,
                    // matching the two REFERENCES clauses in a(). The set holds two distinct
                    // entries because their local column lists differ.
                    dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet dependencyIndices = new HashSet<d>(2);
                    dependencyIndices.add(new d("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                    dependencyIndices.add(new d("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
                    final e_2 dependencyTableInfo = new e_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                    final e_2 dependencyFound = e_2.a(db, "Dependency");
                    // equals decides the match. On a difference, the returned string carries the
                    // expected and found descriptions side by side, so the differing column, key
                    // or index can be read from it.
                    if (!dependencyTableInfo.equals(dependencyFound)) {
                        return new p_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyTableInfo + "\n Found:\n" + dependencyFound);
                    }
                    // WorkSpec has 25 entries. id alone gets 1 because it is the sole key column,
                    // and the three columns created without NOT NULL end in false.
                    final HashMap workSpecColumns = new HashMap<String, a_2>(25);
                    workSpecColumns.put("id", new a_2(1, 1, "id", "TEXT", null, true));
                    workSpecColumns.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
                    workSpecColumns.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
                    workSpecColumns.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                    workSpecColumns.put("input", new a_2(0, 1, "input", "BLOB", null, true));
                    workSpecColumns.put("output", new a_2(0, 1, "output", "BLOB", null, true));
                    workSpecColumns.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
                    workSpecColumns.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
                    workSpecColumns.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
                    workSpecColumns.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                    workSpecColumns.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                    workSpecColumns.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                    workSpecColumns.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
                    workSpecColumns.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                    workSpecColumns.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                    workSpecColumns.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                    workSpecColumns.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                    workSpecColumns.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
                    workSpecColumns.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
                    workSpecColumns.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                    workSpecColumns.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                    workSpecColumns.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                    workSpecColumns.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                    workSpecColumns.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                    workSpecColumns.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
                    // WorkSpec declares no REFERENCES clause, so its expected foreign-key set is
                    // empty while its index set holds the two indices from a().
                    HashSet workSpecForeignKeys = new HashSet<b_2>(0);
                    HashSet workSpecIndices = new HashSet<d>(2);
                    workSpecIndices.add(new d("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
                    workSpecIndices.add(new d("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
                    final e_2 workSpecTableInfo = new e_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                    final e_2 workSpecFound = e_2.a(db, "WorkSpec");
                    if (!workSpecTableInfo.equals(workSpecFound)) {
                        return new p_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecTableInfo + "\n Found:\n" + workSpecFound);
                    }
                    // In WorkTag, tag gets 1 and work_spec_id gets 2, following PRIMARY KEY(`tag`,
                    // `work_spec_id`) and not the order of map insertion.
                    HashMap workTagColumns = new HashMap<String, a_2>(2);
                    workTagColumns.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
                    workTagColumns.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                    HashSet workTagForeignKeys = new HashSet<b_2>(1);
                    workTagForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet workTagIndices = new HashSet<d>(1);
                    workTagIndices.add(new d("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                    final e_2 workTagTableInfo = new e_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                    final e_2 workTagFound = e_2.a(db, "WorkTag");
                    if (!workTagTableInfo.equals(workTagFound)) {
                        return new p_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagTableInfo + "\n Found:\n" + workTagFound);
                    }
                    // In SystemIdInfo, work_spec_id is the whole key (1), and system_id is a plain
                    // non-null column (0, true).
                    HashMap systemIdInfoColumns = new HashMap<String, a_2>(2);
                    systemIdInfoColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                    systemIdInfoColumns.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
                    HashSet systemIdInfoForeignKeys = new HashSet<b_2>(1);
                    systemIdInfoForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    // a() issues no CREATE INDEX for SystemIdInfo, so the expected index set is
                    // empty.
                    final HashSet systemIdInfoIndices = new HashSet<d>(0);
                    final e_2 systemIdInfoTableInfo = new e_2("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                    final e_2 systemIdInfoFound = e_2.a(db, "SystemIdInfo");
                    if (!systemIdInfoTableInfo.equals(systemIdInfoFound)) {
                        return new p_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoTableInfo + "\n Found:\n" + systemIdInfoFound);
                    }
                    // WorkName mirrors WorkTag: name is 1, work_spec_id is 2, with one cascading
                    // foreign key and one index on work_spec_id.
                    HashMap workNameColumns = new HashMap<String, a_2>(2);
                    workNameColumns.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                    workNameColumns.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                    HashSet workNameForeignKeys = new HashSet<b_2>(1);
                    workNameForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    final HashSet workNameIndices = new HashSet<d>(1);
                    workNameIndices.add(new d("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                    final e_2 workNameTableInfo = new e_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                    final e_2 workNameFound = e_2.a(db, "WorkName");
                    if (!workNameTableInfo.equals(workNameFound)) {
                        return new p_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameTableInfo + "\n Found:\n" + workNameFound);
                    }
                    // WorkProgress has one key column plus a non-null BLOB, one cascading foreign
                    // key and no index.
                    HashMap workProgressColumns = new HashMap<String, a_2>(2);
                    workProgressColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                    workProgressColumns.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
                    HashSet workProgressForeignKeys = new HashSet<b_2>(1);
                    workProgressForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    final HashSet workProgressIndices = new HashSet<d>(0);
                    final e_2 workProgressTableInfo = new e_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                    final e_2 workProgressFound = e_2.a(db, "WorkProgress");
                    if (!workProgressTableInfo.equals(workProgressFound)) {
                        return new p_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressTableInfo + "\n Found:\n" + workProgressFound);
                    }
                    // In Preference, long_value ends in false because a() creates it without NOT
                    // NULL. The table has no foreign keys or indices.
                    HashMap preferenceColumns = new HashMap<String, a_2>(2);
                    preferenceColumns.put("key", new a_2(1, 1, "key", "TEXT", null, true));
                    preferenceColumns.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
                    final HashSet preferenceForeignKeys = new HashSet<b_2>(0);
                    final HashSet preferenceIndices = new HashSet<d>(0);
                    final e_2 preferenceTableInfo = new e_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                    final e_2 preferenceFound = e_2.a(db, "Preference");
                    if (!preferenceTableInfo.equals(preferenceFound)) {
                        return new p_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceTableInfo + "\n Found:\n" + preferenceFound);
                    }
                    // Reached only after all seven WorkManager tables compare equal.
                    return new p_2(true, null);
                }
            }
            default: {
                // The app branch follows the same pattern. ApiToken's lone token column is key
                // position 1 and non-null.
                HashMap apiTokenColumns = new HashMap<String, a_2>(1);
                apiTokenColumns.put("token", new a_2(1, 1, "token", "TEXT", null, true));
                final HashSet apiTokenForeignKeys = new HashSet<b_2>(0);
                final HashSet apiTokenIndices = new HashSet<d>(0);
                final e_2 apiTokenTableInfo = new e_2("ApiToken", apiTokenColumns, apiTokenForeignKeys, apiTokenIndices);
                final e_2 apiTokenFound = e_2.a(db, "ApiToken");
                if (!apiTokenTableInfo.equals(apiTokenFound)) {
                    return new p_2(false, "ApiToken(com.calnonex.news.model.ApiToken).\n Expected:\n" + apiTokenTableInfo + "\n Found:\n" + apiTokenFound);
                }
                // tag likewise has one key column, name, and no foreign keys or indices.
                HashMap tagColumns = new HashMap<String, a_2>(1);
                tagColumns.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                final HashSet tagForeignKeys = new HashSet<b_2>(0);
                final HashSet tagIndices = new HashSet<d>(0);
                final e_2 tagTableInfo = new e_2("tag", tagColumns, tagForeignKeys, tagIndices);
                final e_2 tagFound = e_2.a(db, "tag");
                if (!tagTableInfo.equals(tagFound)) {
                    return new p_2(false, "tag(com.calnonex.news.model.Tag).\n Expected:\n" + tagTableInfo + "\n Found:\n" + tagFound);
                }
                // news_article has 12 entries matching the 12 columns in a(). id gets 1, and
                // summary, image_url and language_code end in false as the nullable ones.
                HashMap newsArticleColumns = new HashMap<String, a_2>(12);
                newsArticleColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                newsArticleColumns.put("title", new a_2(0, 1, "title", "TEXT", null, true));
                newsArticleColumns.put("url", new a_2(0, 1, "url", "TEXT", null, true));
                newsArticleColumns.put("organization", new a_2(0, 1, "organization", "TEXT", null, true));
                newsArticleColumns.put("publish_date", new a_2(0, 1, "publish_date", "TEXT", null, true));
                newsArticleColumns.put("added_date", new a_2(0, 1, "added_date", "TEXT", null, true));
                newsArticleColumns.put("summary", new a_2(0, 1, "summary", "TEXT", null, false));
                newsArticleColumns.put("image_url", new a_2(0, 1, "image_url", "TEXT", null, false));
                newsArticleColumns.put("news_score", new a_2(0, 1, "news_score", "INTEGER", null, true));
                newsArticleColumns.put("grouping_batch", new a_2(0, 1, "grouping_batch", "INTEGER", null, true));
                newsArticleColumns.put("group", new a_2(0, 1, "group", "INTEGER", null, true));
                newsArticleColumns.put("language_code", new a_2(0, 1, "language_code", "TEXT", null, false));
                final HashSet newsArticleForeignKeys = new HashSet<b_2>(0);
                final HashSet newsArticleIndices = new HashSet<d>(0);
                final e_2 newsArticleTableInfo = new e_2("news_article", newsArticleColumns, newsArticleForeignKeys, newsArticleIndices);
                final e_2 newsArticleFound = e_2.a(db, "news_article");
                if (!newsArticleTableInfo.equals(newsArticleFound)) {
                    return new p_2(false, "news_article(com.calnonex.news.model.NewsArticle).\n Expected:\n" + newsArticleTableInfo + "\n Found:\n" + newsArticleFound);
                }
                // In the join table, articleId gets 1 and tagName gets 2, following PRIMARY
                // KEY(`articleId`, `tagName`).
                HashMap newsArticleTagJoinColumns = new HashMap<String, a_2>(2);
                newsArticleTagJoinColumns.put("articleId", new a_2(1, 1, "articleId", "INTEGER", null, true));
                newsArticleTagJoinColumns.put("tagName", new a_2(2, 1, "tagName", "TEXT", null, true));
                HashSet newsArticleTagJoinForeignKeys = new HashSet<b_2>(2);
                // For ON UPDATE NO ACTION ON DELETE CASCADE in a(), these entries pass CASCADE as
                // the second argument and NO ACTION as the third. The second argument therefore
                // lines up with the ON DELETE action and the third with ON UPDATE.
                newsArticleTagJoinForeignKeys.add(new b_2("news_article", "CASCADE", "NO ACTION", Arrays.asList("articleId"), Arrays.asList("id")));
                newsArticleTagJoinForeignKeys.add(new b_2("tag", "CASCADE", "NO ACTION", Arrays.asList("tagName"), Arrays.asList("name")));
                HashSet newsArticleTagJoinIndices = new HashSet<d>(2);
                // These index entries use the four-argument d form, with false and one ASC per
                // column, whereas the WorkManager index entries use the two-argument form.
                newsArticleTagJoinIndices.add(new d("index_news_article_tag_join_articleId", false, Arrays.asList("articleId"), Arrays.asList("ASC")));
                newsArticleTagJoinIndices.add(new d("index_news_article_tag_join_tagName", false, Arrays.asList("tagName"), Arrays.asList("ASC")));
                final e_2 newsArticleTagJoinTableInfo = new e_2("news_article_tag_join", newsArticleTagJoinColumns, newsArticleTagJoinForeignKeys, newsArticleTagJoinIndices);
                final e_2 newsArticleTagJoinFound = e_2.a(db, "news_article_tag_join");
                if (!newsArticleTagJoinTableInfo.equals(newsArticleTagJoinFound)) {
                    return new p_2(false, "news_article_tag_join(com.calnonex.news.model.NewsArticleTagJoin).\n Expected:\n" + newsArticleTagJoinTableInfo + "\n Found:\n" + newsArticleTagJoinFound);
                }
                // In ad_impression, id gets 1 and true like any non-null single key column.
                // Nothing in these arguments mentions AUTOINCREMENT.
                HashMap adImpressionColumns = new HashMap<String, a_2>(4);
                adImpressionColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                adImpressionColumns.put("timestamp", new a_2(0, 1, "timestamp", "INTEGER", null, true));
                adImpressionColumns.put("duration", new a_2(0, 1, "duration", "INTEGER", null, true));
                adImpressionColumns.put("ad_id", new a_2(0, 1, "ad_id", "INTEGER", null, true));
                final HashSet adImpressionForeignKeys = new HashSet<b_2>(0);
                final HashSet adImpressionIndices = new HashSet<d>(0);
                final e_2 adImpressionTableInfo = new e_2("ad_impression", adImpressionColumns, adImpressionForeignKeys, adImpressionIndices);
                final e_2 adImpressionFound = e_2.a(db, "ad_impression");
                if (!adImpressionTableInfo.equals(adImpressionFound)) {
                    return new p_2(false, "ad_impression(com.calnonex.news.model.AdImpression).\n Expected:\n" + adImpressionTableInfo + "\n Found:\n" + adImpressionFound);
                }
                // ad_click repeats ad_impression's four columns exactly, and the two differ only
                // in table name.
                HashMap adClickColumns = new HashMap<String, a_2>(4);
                adClickColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                adClickColumns.put("timestamp", new a_2(0, 1, "timestamp", "INTEGER", null, true));
                adClickColumns.put("duration", new a_2(0, 1, "duration", "INTEGER", null, true));
                adClickColumns.put("ad_id", new a_2(0, 1, "ad_id", "INTEGER", null, true));
                final HashSet adClickForeignKeys = new HashSet<b_2>(0);
                final HashSet adClickIndices = new HashSet<d>(0);
                final e_2 adClickTableInfo = new e_2("ad_click", adClickColumns, adClickForeignKeys, adClickIndices);
                final e_2 adClickFound = e_2.a(db, "ad_click");
                if (!adClickTableInfo.equals(adClickFound)) {
                    return new p_2(false, "ad_click(com.calnonex.news.model.AdClick).\n Expected:\n" + adClickTableInfo + "\n Found:\n" + adClickFound);
                }
                // article_activity has eight non-null columns with id as key 1. The flag columns
                // link_copied, is_shared and is_favorite are INTEGER, as in a().
                final HashMap articleActivityColumns = new HashMap<String, a_2>(8);
                articleActivityColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                articleActivityColumns.put("timestamp", new a_2(0, 1, "timestamp", "INTEGER", null, true));
                articleActivityColumns.put("duration", new a_2(0, 1, "duration", "INTEGER", null, true));
                articleActivityColumns.put("article_id", new a_2(0, 1, "article_id", "INTEGER", null, true));
                articleActivityColumns.put("link_copied", new a_2(0, 1, "link_copied", "INTEGER", null, true));
                articleActivityColumns.put("is_shared", new a_2(0, 1, "is_shared", "INTEGER", null, true));
                articleActivityColumns.put("is_favorite", new a_2(0, 1, "is_favorite", "INTEGER", null, true));
                articleActivityColumns.put("summary_read_time", new a_2(0, 1, "summary_read_time", "INTEGER", null, true));
                final HashSet articleActivityForeignKeys = new HashSet<b_2>(0);
                final HashSet articleActivityIndices = new HashSet<d>(0);
                final e_2 articleActivityTableInfo = new e_2("article_activity", articleActivityColumns, articleActivityForeignKeys, articleActivityIndices);
                final e_2 articleActivityFound = e_2.a(db, "article_activity");
                if (!articleActivityTableInfo.equals(articleActivityFound)) {
                    return new p_2(false, "article_activity(com.calnonex.news.model.ArticleActivity).\n Expected:\n" + articleActivityTableInfo + "\n Found:\n" + articleActivityFound);
                }
                // LastUpdateTime has id as key 1 plus a non-null time column.
                HashMap lastUpdateTimeColumns = new HashMap<String, a_2>(2);
                lastUpdateTimeColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                lastUpdateTimeColumns.put("time", new a_2(0, 1, "time", "INTEGER", null, true));
                final HashSet lastUpdateTimeForeignKeys = new HashSet<b_2>(0);
                final HashSet lastUpdateTimeIndices = new HashSet<d>(0);
                final e_2 lastUpdateTimeTableInfo = new e_2("LastUpdateTime", lastUpdateTimeColumns, lastUpdateTimeForeignKeys, lastUpdateTimeIndices);
                final e_2 lastUpdateTimeFound = e_2.a(db, "LastUpdateTime");
                if (!lastUpdateTimeTableInfo.equals(lastUpdateTimeFound)) {
                    return new p_2(false, "LastUpdateTime(com.calnonex.news.model.LastUpdateTime).\n Expected:\n" + lastUpdateTimeTableInfo + "\n Found:\n" + lastUpdateTimeFound);
                }
                // favorite_article lists article_id seventh, yet it gets 1, because the number
                // follows the PRIMARY KEY clause and not column order. Every other entry here gets
                // 0.
                final HashMap favoriteArticleColumns = new HashMap<String, a_2>(9);
                favoriteArticleColumns.put("title", new a_2(0, 1, "title", "TEXT", null, true));
                favoriteArticleColumns.put("url", new a_2(0, 1, "url", "TEXT", null, true));
                favoriteArticleColumns.put("organization", new a_2(0, 1, "organization", "TEXT", null, true));
                favoriteArticleColumns.put("publish_date", new a_2(0, 1, "publish_date", "TEXT", null, true));
                favoriteArticleColumns.put("summary", new a_2(0, 1, "summary", "TEXT", null, false));
                favoriteArticleColumns.put("image_url", new a_2(0, 1, "image_url", "TEXT", null, false));
                favoriteArticleColumns.put("article_id", new a_2(1, 1, "article_id", "INTEGER", null, true));
                favoriteArticleColumns.put("added_time", new a_2(0, 1, "added_time", "INTEGER", null, true));
                favoriteArticleColumns.put("language_code", new a_2(0, 1, "language_code", "TEXT", null, false));
                // a() gives favorite_article no REFERENCES clause and no CREATE INDEX, so both
                // sets are empty.
                final HashSet favoriteArticleForeignKeys = new HashSet<b_2>(0);
                final HashSet favoriteArticleIndices = new HashSet<d>(0);
                final e_2 favoriteArticleTableInfo = new e_2("favorite_article", favoriteArticleColumns, favoriteArticleForeignKeys, favoriteArticleIndices);
                final e_2 favoriteArticleFound = e_2.a(db, "favorite_article");
                if (!favoriteArticleTableInfo.equals(favoriteArticleFound)) {
                    return new p_2(false, "favorite_article(com.calnonex.news.model.FavoriteArticle).\n Expected:\n" + favoriteArticleTableInfo + "\n Found:\n" + favoriteArticleFound);
                }
                // Reached only after all nine app tables compare equal. room_master_table is not
                // checked in either branch.
                return new p_2(true, null);
            }
        }
    }
}
