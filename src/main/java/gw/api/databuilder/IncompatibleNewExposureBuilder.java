/*
 * A builder for IncompatibleNewExposure records, which set a policy type and coverage types; each
 * setter stores its value and returns this for chaining. The static deleteAll removes every stored
 * IncompatibleNewExposure in one bundle and commits once.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.IncompatibleNewExposure;
import com.elnovio.cc.domain.policy.tl.CoverageType;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;

import java.util.Iterator;

public class IncompatibleNewExposureBuilder extends DataBuilder<IncompatibleNewExposure,IncompatibleNewExposureBuilder> {

  public IncompatibleNewExposureBuilder() {
    super(IncompatibleNewExposure.TYPE.get());
  }

  public IncompatibleNewExposureBuilder withExistingExposures(CoverageType coverageType) {
    set(IncompatibleNewExposure.EXISTINGEXPOSURES_PROP.get(), coverageType);
    return this;
  }

  public IncompatibleNewExposureBuilder withNewExposureCoverage(CoverageType coverageType) {
    set(IncompatibleNewExposure.NEWEXPOSURECOVERAGE_PROP.get(), coverageType);
    return this;
  }

  public IncompatibleNewExposureBuilder withPolicyType(PolicyType policyType) {
    set(IncompatibleNewExposure.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  public static void deleteAll() {
    // A fresh bundle gathers every removal, so a single commit at the end applies them together.
    EntityBundle bundle = new EntityBundleImpl();
    IQueryBeanResult processor = PLDependencies.getCoreFinder().baseGetAllInstances(IncompatibleNewExposure.TYPE.get());
    for (Iterator i = processor.iterator(); i.hasNext();) {
      // Each instance is first added to the bundle, and remove is then called on the bean that add
      // returns.
      bundle.add((KeyableBean)i.next()).remove();
    }
    bundle.commit();
  }
}
