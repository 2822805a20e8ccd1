package app.util;

/**
 * The same helper as AppUtils, under the name most app classes use.
 */
public class AppHelper extends AppUtils {
}
