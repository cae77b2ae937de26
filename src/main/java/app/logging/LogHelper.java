package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class responsible for decorating our logging routine.
 * Currently it's just a convenience to alternate logging start for
 * log identifiers.
 */
public class LogHelper {

    public static String[] prefixes = { ". ", " ." };
    public static int flip = 0;

    public static void log(int level, final String tag, String message, final boolean alternate) {
        String new_tag = tag;

        if (alternate) {
            // flip toggles between 0 and 1 on each alternating call, so consecutive calls get
            // different prefixes and different logger names.
            flip ^= 1;
            new_tag = prefixes[flip] + tag;
        }

        Logger logger = Logger.getLogger(alternate ? new_tag : tag);

        // Level 4 logs as INFO; every other value logs as WARNING.
        switch (level) {
            case 4:
                logger.log(Level.INFO, message);
                break;
            default:
                logger.log(Level.WARNING, message);
                break;
        }
    }
}
