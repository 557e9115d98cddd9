package gw.api.databuilder;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out keys that no other call in the process gets: a code for a record that must have one
 * of its own. One generator serves the whole process.
 */
public class UniqueKeyGenerator {
  private static final UniqueKeyGenerator INSTANCE = new UniqueKeyGenerator();

  private final AtomicLong _next = new AtomicLong(1);

  private UniqueKeyGenerator() {
  }

  public static UniqueKeyGenerator get() {
    return INSTANCE;
  }

  public String nextID() {
    return "key" + _next.getAndIncrement();
  }
}
