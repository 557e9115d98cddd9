/*
 * Configures an Organization test entity through chained calls, each of which records a property
 * value or populator in the inherited builder state and returns the same builder. Single-valued
 * properties go through set. The zones-to-admin array grows by one element per call through
 * addArrayElement. The name goes through a custom populator. Each plain-entity overload wraps its
 * argument with wrapBean and delegates to its ValueGenerator overload, so only the generator
 * overload touches builder state. uiReadyOrganization is a shortcut that only assigns a generated
 * name.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.pl.domain.community.OrganizationBaseBuilder;
import com.elnovio.pl.domain.community.OrganizationZoneAdmin;
import com.elnovio.pl.domain.community.tl.BusinessType;
import com.elnovio.pl.domain.contact.Company;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.community.Organization.CARRIER_PROP;
import static com.elnovio.cc.domain.community.Organization.CONTACT_PROP;
import static com.elnovio.cc.domain.community.Organization.MASTERADMIN_PROP;
import static com.elnovio.cc.domain.community.Organization.NAME_PROP;
import static com.elnovio.cc.domain.community.Organization.ROOTGROUP_PROP;
import static com.elnovio.cc.domain.community.Organization.TYPE_PROP;
import static com.elnovio.cc.domain.community.Organization.ZONESTOADMIN_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class OrganizationBuilder extends OrganizationBaseBuilder<Organization, OrganizationBuilder> {
	/**
	 * Static, so every OrganizationBuilder draws unique names from this one generator instance
	 * instead of starting a new sequence per builder.
	 */
	private static final SequentialStringGenerator NAME_GENERATOR = new SequentialStringGenerator("Organization");

	@Scriptable(ALL)
	public OrganizationBuilder() {
	}
	
	@Scriptable(ALL)
	public static OrganizationBuilder uiReadyOrganization() {
		// Sets nothing but the name; carrier, contact, root group, type and zones stay at whatever
		// the base builder supplies.
		return new OrganizationBuilder().withUniqueName();
	}

  	@Scriptable(ALL)
	public OrganizationBuilder withCarrier(Boolean carrier) {
		set(CARRIER_PROP.get(), carrier);
		return this;
	}

	@Scriptable(ALL)
	public OrganizationBuilder withContact(Company contact) {
		return withContact(wrapBean(contact));
	}

	@Scriptable(ALL)
	public OrganizationBuilder withContact(ValueGenerator<? extends Company> contact) {
		set(CONTACT_PROP.get(), contact);
		return this;
	}

	@Scriptable(ALL)
	public OrganizationBuilder withMasterAdmin(Boolean masterAdmin) {
		set(MASTERADMIN_PROP.get(), masterAdmin);
		return this;
	}

	@Override
	@Scriptable(ALL)
	public OrganizationBuilder withName(String name) {
		// Overrides the inherited name setter so that a fixed name takes the same populator path
		// as withUniqueName, and the entity's setNameAndRootGroupName runs instead of a plain
		// property set.
		return setNameAndRootGroupName(name);
	}

	@Scriptable(ALL)
	public OrganizationBuilder withUniqueName() {
		// Passes the shared generator object rather than a string into the same populator slot
		// that withName uses.
		return setNameAndRootGroupName(NAME_GENERATOR);
	}

	@Scriptable(ALL)
	public OrganizationBuilder withRootGroup(Group rootGroup) {
		return withRootGroup(wrapBean(rootGroup));
	}

	@Scriptable(ALL)
	public OrganizationBuilder withRootGroup(ValueGenerator<? extends Group> rootGroup) {
		set(ROOTGROUP_PROP.get(), rootGroup);
		return this;
	}

	@Override
	@Scriptable(ALL)
	public OrganizationBuilder withType(BusinessType type) {
		set(TYPE_PROP.get(), type);
		return this;
	}

	@Scriptable(ALL)
	public OrganizationBuilder withZonesToAdmin(OrganizationZoneAdmin zonesToAdmin) {
		return withZonesToAdmin(wrapBean(zonesToAdmin));
	}

	@Scriptable(ALL)
	public OrganizationBuilder withZonesToAdmin(ValueGenerator<? extends OrganizationZoneAdmin> zonesToAdmin) {
		// Appends rather than replaces, so calling this twice queues two zone-admin elements for
		// the array property.
		addArrayElement(ZONESTOADMIN_PROP.get(), zonesToAdmin);
		return this;
	}

  private OrganizationBuilder setNameAndRootGroupName(Object name) {
	  // Registered under NAME_PROP so that it occupies the name property's slot. The value is held
	  // in a one-element array and read back as vals[0] when the populator runs against the built
	  // Organization.
	  addPopulator(NAME_PROP.get(), new AbstractBeanPopulator<Organization>(new Object[]{name}) {
	      @Override
	      protected void execute(Organization organization, Object[] vals) {
	        // The cast requires vals[0] to be a String when execute runs.
	        organization.setNameAndRootGroupName((String) vals[0]);
	      }
	  });
	  return this;
	}
}
