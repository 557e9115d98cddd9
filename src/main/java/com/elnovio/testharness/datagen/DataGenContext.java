package com.elnovio.testharness.datagen;

/**
 * The context that test data is generated in. Generating data for performance runs leaves out
 * some defaults; the context active here is the ordinary one.
 */
public class DataGenContext {

  private static final DataGenContext DEFAULT = new DataGenContext(false);

  private final boolean _forPerf;

  private DataGenContext(boolean forPerf) {
    _forPerf = forPerf;
  }

  public static DataGenContext getActiveContext() {
    return DEFAULT;
  }

  public boolean isDataGenContextForPerf() {
    return _forPerf;
  }
}
