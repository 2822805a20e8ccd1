package app.util;

/**
 * Preference names; each key holds its own name.
 */
public final class PrefKeys {

 public static final String accountKey = "accountKey";
 public static final String accountType = "accountType";
 public static final String activityStateKey = "activityStateKey";
 public static final String category = "category";
 public static final String communityStatus = "communityStatus";
 public static final String energy = "energy";
 public static final String firstLaunch = "firstLaunch";
 public static final String friendRoll = "friendRoll";
 public static final String keyA = "keyA";
 public static final String keyAd = "keyAd";
 public static final String keyAe = "keyAe";
 public static final String keyAf = "keyAf";
 public static final String keyAg = "keyAg";
 public static final String keyAh = "keyAh";
 public static final String keyAi = "keyAi";
 public static final String keyAj = "keyAj";
 public static final String keyAk = "keyAk";
 public static final String keyAl = "keyAl";
 public static final String keyAm = "keyAm";
 public static final String keyAn = "keyAn";
 public static final String keyB = "keyB";
 public static final String keyBacklogs = "keyBacklogs";
 public static final String keyBranch = "keyBranch";
 public static final String keyConsentGiven = "keyConsentGiven";
 public static final String keyD = "keyD";
 public static final String keyEmail = "keyEmail";
 public static final String keyF = "keyF";
 public static final String keyG = "keyG";
 public static final String keyH = "keyH";
 public static final String keyI = "keyI";
 public static final String keyIp = "keyIp";
 public static final String keyK = "keyK";
 public static final String keyL = "keyL";
 public static final String keyM = "keyM";
 public static final String keyName = "keyName";
 public static final String keyNumber = "keyNumber";
 public static final String keyPerformance = "keyPerformance";
 public static final String keyResultsMode = "keyResultsMode";
 public static final String keyRole = "keyRole";
 public static final String keyS = "keyS";
 public static final String keyStaffBranch = "keyStaffBranch";
 public static final String keyStaffDepartment = "keyStaffDepartment";
 public static final String keyStaffDesignation = "keyStaffDesignation";
 public static final String keyStaffSection = "keyStaffSection";
 public static final String keyStatus = "keyStatus";
 public static final String keyT = "keyT";
 public static final String keyTs = "keyTs";
 public static final String keyU = "keyU";
 public static final String keyUserDetails = "keyUserDetails";
 public static final String keyUserId = "keyUserId";
 public static final String keyUserName = "keyUserName";
 public static final String keyUserToken = "keyUserToken";
 public static final String keyV = "keyV";
 public static final String keyW = "keyW";
 public static final String keyWapNumber = "keyWapNumber";
 public static final String keyX = "keyX";
 public static final String keyY = "keyY";
 public static final String keyYearSem = "keyYearSem";
 public static final String keyZ = "keyZ";
 public static final String number = "number";
 public static final String promptStateKey = "promptStateKey";
 public static final String resultsAccessKey = "resultsAccessKey";
 public static final String screenWidth = "screenWidth";
 public static final String sessionPrimary = "sessionPrimary";
 public static final String sessionSecondary = "sessionSecondary";
 public static final String sessionState = "sessionState";
 public static final String userKey = "userKey";
 public static final String userName = "userName";
}
