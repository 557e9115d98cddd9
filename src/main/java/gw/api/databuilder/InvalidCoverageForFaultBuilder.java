/*
 * Builds InvalidCoverageForFault rows that link a fault rating and policy type to a primary
 * coverage. The with-methods record values for the base builder. deleteAll() removes every stored
 * row in one bundle commit.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.exposure.InvalidCoverageForFault;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;

import java.util.Iterator;

public class InvalidCoverageForFaultBuilder extends DataBuilder<InvalidCoverageForFault, InvalidCoverageForFaultBuilder> {
  public InvalidCoverageForFaultBuilder() {
    super(InvalidCoverageForFault.TYPE.get());
  }

  public InvalidCoverageForFaultBuilder withFaultRating(FaultRating faultRating){
    set(InvalidCoverageForFault.FAULTRATING_PROP.get(), faultRating);
    return this;
  }

  public InvalidCoverageForFaultBuilder withPolicyType(PolicyType policyType){
    set(InvalidCoverageForFault.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  public InvalidCoverageForFaultBuilder withPrimaryCoverage(CoverageType coverageType){
    set(InvalidCoverageForFault.PRIMARYCOVERAGE_PROP.get(), coverageType);
    return this;
  }

  /**
   * Queries all instances, adds each one to a new bundle and removes it there, then commits once.
   * Deletions reach the database only at that commit, and an empty result commits nothing.
   */
  public static void deleteAll() {
    EntityBundle bundle = new EntityBundleImpl();
    IQueryBeanResult processor = PLDependencies.getCoreFinder().baseGetAllInstances(InvalidCoverageForFault.TYPE.get());
    for (Iterator i = processor.iterator(); i.hasNext();) {
      bundle.add((KeyableBean) i.next()).remove();
    }
    bundle.commit();
  }
}
