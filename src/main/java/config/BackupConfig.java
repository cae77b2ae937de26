package config;

/**
 * Local and net-disk backup files are named {@code <remark>_<NAME_SUFFIX>.db}; the suffix is the
 * database version the file holds (DatabaseManager version 1).
 */
public final class BackupConfig {
    public static final int NAME_SUFFIX = 1;

    private BackupConfig() {
    }
}
