package app.callbacks;

/**
 * Receives the index of the dialog button that was pressed (0 single button, 1 and 2 for two).
 */
public interface IndexCallback {

 /**
  * One callback serves every button of a dialog, so implementations branch on this index.
  */
 void onIndexChanged(int index);
}
