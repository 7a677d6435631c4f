/*
 * Defines five shared AppMigration constants. Their first two arguments step through the
 * consecutive pairs 1,2 up to 5,6, and each gets its own third argument.
 */
package app.data;

public abstract class DbMigrations {

    public static final AppMigration
            Migration1To2 = new AppMigration(1, 2, 7);

    public static final AppMigration
            Migration2To3 = new AppMigration(2, 3, 8);

    public static final AppMigration
            Migration3To4 = new AppMigration(3, 4, 9);

    public static final AppMigration
            Migration4To5 = new AppMigration(4, 5, 10);

    public static final AppMigration
            Migration5To6 = new AppMigration(5, 6, 11);
}
