package app.callbacks;

/**
 * An action run later on the main thread (see AppUtils.runDelayed).
 */
public interface ActionCallback {

 /**
  * Takes and returns nothing; any state it needs comes from the implementing object's own fields.
  */
 void onAction();
}
