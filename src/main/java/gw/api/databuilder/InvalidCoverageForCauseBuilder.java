/*
 * Builds InvalidCoverageForCause rows that pair a line of business, loss cause, loss type and
 * policy type with a primary coverage. Each with-method records one property for the base builder.
 * The static deleteAll() clears every stored row, so setups can start without leftovers.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.exposure.InvalidCoverageForCause;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;

import java.util.Iterator;

public class InvalidCoverageForCauseBuilder extends DataBuilder<InvalidCoverageForCause, InvalidCoverageForCauseBuilder> {
  public InvalidCoverageForCauseBuilder() {
    super(InvalidCoverageForCause.TYPE.get());
  }

  public InvalidCoverageForCauseBuilder withLOBCode(LOBCode lobCode){
    set(InvalidCoverageForCause.LOBCODE_PROP.get(), lobCode);
    return this;
  }

  public InvalidCoverageForCauseBuilder withLossCause (LossCause lossCause) {
    set(InvalidCoverageForCause.LOSSCAUSE_PROP.get() ,lossCause);
    return this;
  }


  public InvalidCoverageForCauseBuilder withLossType(LossType lossType){
    set(InvalidCoverageForCause.LOSSTYPE_PROP.get(), lossType);
    return this;
  }

  public InvalidCoverageForCauseBuilder withPolicyType(PolicyType policyType){
    set(InvalidCoverageForCause.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  public InvalidCoverageForCauseBuilder withPrimaryCoverage(CoverageType coverageType){
    set(InvalidCoverageForCause.PRIMARYCOVERAGE_PROP.get(), coverageType);
    return this;
  }

  /**
   * Opens a new bundle, queries every stored instance, and adds each one to that bundle, calling
   * remove() on the bean that add returns. A single commit at the end applies all deletions
   * together; if no rows exist, the commit has nothing to delete.
   */
  public static void deleteAll() {
    EntityBundle bundle = new EntityBundleImpl();
    IQueryBeanResult processor = PLDependencies.getCoreFinder().baseGetAllInstances(InvalidCoverageForCause.TYPE.get());
    for (Iterator i = processor.iterator(); i.hasNext();) {
      // The raw Iterator yields Object, so the cast to KeyableBean is needed before the bean can
      // go into the bundle.
      bundle.add((KeyableBean) i.next()).remove();
    }
    bundle.commit();
  }
}
