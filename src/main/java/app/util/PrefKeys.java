package app.util;

/**
 * Preference names; each key holds its own name, but those at the end hold the name of the key
 * whose value they share.
 */
public final class PrefKeys {

 /**
  * What is stored is the string, not the field name, so changing a value loses what was saved
  * under the old one. These are compile-time constants, so their values are copied into each class
  * that uses them, and those classes must be rebuilt too.
  */
 public static final String activityStateKey = "activityStateKey";
 public static final String firstLaunch = "firstLaunch";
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
 public static final String keyConsentGiven = "keyConsentGiven";
 public static final String keyD = "keyD";
 public static final String keyF = "keyF";
 public static final String keyG = "keyG";
 public static final String keyH = "keyH";
 public static final String keyI = "keyI";
 public static final String keyK = "keyK";
 public static final String keyL = "keyL";
 public static final String keyM = "keyM";
 public static final String keyRole = "keyRole";
 public static final String keyS = "keyS";
 public static final String keyStaffBranch = "keyStaffBranch";
 public static final String keyStaffDepartment = "keyStaffDepartment";
 public static final String keyStaffDesignation = "keyStaffDesignation";
 public static final String keyStaffSection = "keyStaffSection";
 public static final String keyStatus = "keyStatus";
 public static final String keyT = "keyT";
 public static final String keyU = "keyU";
 public static final String keyUserDetails = "keyUserDetails";
 public static final String keyUserId = "keyUserId";
 public static final String keyUserName = "keyUserName";
 public static final String keyUserToken = "keyUserToken";
 public static final String keyV = "keyV";
 public static final String keyW = "keyW";
 public static final String keyX = "keyX";
 public static final String keyY = "keyY";
 public static final String keyZ = "keyZ";
 public static final String promptStateKey = "promptStateKey";
 public static final String screenWidth = "screenWidth";
 public static final String sessionPrimary = "sessionPrimary";
 public static final String sessionSecondary = "sessionSecondary";

 // The status that login and registration store, which Community's pages read.
 public static final String communityStatus = "keyStatus";
 /**
  * Same entry as communityStatus, so a write through either name changes both.
  */
 public static final String sessionState = "keyStatus";
 // The ID-photo key: the first value that the registration reply returns.
 public static final String userKey = "sessionPrimary";
 // Results access: the boolean that the login reply stores.
 public static final String resultsAccessKey = "keyB";
 // Energy: the int that login, each results load and each roll check store.
 public static final String energy = "keyZ";
 /**
  * Shares keyZ with energy, so storing a results mode overwrites the energy, and the reverse.
  */
 public static final String keyResultsMode = "keyZ";
 // The staff home's number and category: the department and section that the role lookup stores.
 public static final String number = "keyStaffDepartment";
 /**
  * Both names alias staff keys: writing number or category writes the department or the section.
  */
 public static final String category = "keyStaffSection";
 // The student's profile, in the order that the login reply stores it and Profile reads it.
 public static final String keyName = "keyY";
 /**
  * Each alias in this block is the same entry as the key it names. For example, keyEmail and
  * accountKey both read and write keyM.
  */
 public static final String userName = "keyY";
 public static final String keyEmail = "keyM";
 public static final String accountKey = "keyM";
 public static final String keyNumber = "keyF";
 public static final String keyWapNumber = "keyG";
 public static final String keyTs = "keyH";
 public static final String keyIp = "keyAm";
 public static final String keyYearSem = "keyI";
 public static final String keyBranch = "keyAf";
 public static final String keyPerformance = "keyAg";
 public static final String keyBacklogs = "keyAh";
 public static final String accountType = "keyAi";
 public static final String friendRoll = "keyAj";
 // The roll number that login stores.
 public static final String rollNumber = "keyL";
 /**
  * Community.retryLoad logs in whenever this entry is not empty.
  */
 public static final String rollNumberKey = "keyL";
}
