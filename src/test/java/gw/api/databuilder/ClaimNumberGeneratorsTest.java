/*
 * Checks two claim number generators: the sequential one counts up by one per call from its base
 * and pads the count to six digits, and the generated-id one gives no repeat across fifty calls.
 */
package gw.api.databuilder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ClaimNumberGeneratorsTest {

  @Test
  public void theSequentialGeneratorCountsUpFromItsBase() {
    SequentialClaimNumberGenerator generator = new SequentialClaimNumberGenerator(100);
    BuilderContext context = new BuilderContext(new EntityBundleImpl());
    assertEquals("235-53-000100", generator.create(context));
    assertEquals("235-53-000101", generator.create(context));
    // With no base given, counting starts at zero.
    assertEquals("235-53-000000", new SequentialClaimNumberGenerator().create(context));
  }

  @Test
  public void theGeneratedIdGeneratorNeverRepeats() {
    GeneratedIdClaimNumberGenerator generator = new GeneratedIdClaimNumberGenerator();
    Set<Object> numbers = new HashSet<Object>();
    for (int i = 0; i < 50; i++) {
      // Set.add returns false for a value already present, so any repeat fails here; the generator
      // is called with a null context.
      assertTrue(numbers.add(generator.create(null)));
    }
  }
}
