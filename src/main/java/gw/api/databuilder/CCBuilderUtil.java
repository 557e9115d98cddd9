/*
 * Supplies shared value generators and lookup helpers for entity data builders. A generic
 * generator first looks on the builder context's parent bean for a property named after its target
 * entity type. If that property's declared type is exactly the target type and it holds a value,
 * that value is returned; otherwise a subclass hook builds a new UI-ready entity from a particular
 * builder preset, and many static constants bind that hook. Static helpers find a user by
 * credential name and that user's first group by name, make keys for contact roles, and reuse or
 * add a doctor contact on a claim. Two more helpers walk from a context's parent bean to a claim
 * or policy.
 */
package gw.api.databuilder;

import com.google.common.base.Objects;
import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripIncident;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.system.entity.util.ClaimAccessorUtil;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.gen.ContactIntSubtype;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.Arrays;

public class CCBuilderUtil {
	// Uses the parent bean's owner property of the given type if set, otherwise creates a new owner.
	private abstract static class ExistingOrNewOwnerGenerator<T> implements ValueGenerator<T> {
		/**
		 * Target entity type, fixed at construction; it is both the property lookup name and the
		 * returned value type.
		 */
		private IEntityType _type;

		protected ExistingOrNewOwnerGenerator(IEntityType type) {
			_type = type;
		}

		@Override
		public T create(BuilderContext context) {
			T result = null;

			// A parent bean is expected here, since it is dereferenced without a null check.
			Bean bean = context.getParentBean();
			// The property is found by the type's relative name, and the check below needs the
			// declared type to equal the target type exactly, so a same-named property of a
			// subtype or supertype is ignored.
			IPropertyInfo ownerProperty = bean.getEntityIntrinsicType().getTypeInfo().getProperty(_type.getRelativeName());
			if (ownerProperty != null && Objects.equal(ownerProperty.getFeatureType(), _type)) {
				// The property can exist but hold null, which falls through to creating a new
				// owner.
				result = (T) ownerProperty.getAccessor().getValue(bean);
			}

			// Null covers both cases: no matching property, or a matching property that is unset.
			if (result == null) {
				result = createNewOwner(context);
			}

			return result;
		}

		@Override
		public IType getValueType() {
			return _type;
		}

		/**
		 * Called only when no existing owner was found, with the same context that was passed to
		 * create.
		 */
		protected abstract T createNewOwner(BuilderContext context);
	}

	static final ValueGenerator<? extends Policy> EXISTING_OR_NEW_PER_AUTO_POLICY = new ExistingOrNewOwnerGenerator<Policy>(Policy.TYPE.get()) {
		@Override
		protected Policy createNewOwner(BuilderContext context) {
			return PolicyBuilder.uiReadyPersonalAuto().create(context);
		}
	};

	static final ValueGenerator<? extends Policy> EXISTING_OR_NEW_COMP_POLICY = new ExistingOrNewOwnerGenerator<Policy>(Policy.TYPE.get()) {
		@Override
		protected Policy createNewOwner(BuilderContext context) {
			return PolicyBuilder.uiReadyWorkersComp().create(context);
		}
	};

	/**
	 * Besides the policy, it builds a homeowners claim attached to it in the context's bundle;
	 * only the policy is returned, so the claim exists purely as a side effect.
	 */
	static final ValueGenerator<? extends Policy> EXISTING_OR_NEW_HOMEOWNERS_POLICY_AND_CLAIM = new ExistingOrNewOwnerGenerator<Policy>(Policy.TYPE.get()) {
		@Override
		protected Policy createNewOwner(BuilderContext context) {
			Policy policy = PolicyBuilder.uiReadyHomeowners().create(context);
			// The claim builder is given the bundle rather than the context, so it is created
			// without this context's parent bean.
			ClaimBuilder.uiReadyHomeowners().withPolicy(policy).create(context.getBundle());
			return policy;
		}
	};

	static final ValueGenerator<? extends Policy> EXISTING_OR_NEW_TRAVEL_POLICY = new ExistingOrNewOwnerGenerator<Policy>(Policy.TYPE.get()) {
		@Override
		protected Policy createNewOwner(BuilderContext context) {
			return PolicyBuilder.uiReadyTravel().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_AUTO_CLAIM = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyAuto().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_AUTO_CLAIM_WITH_SUBRO = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			// Same auto claim preset as above, plus a fault rating set from the typekey code
			// "thirdparty".
			return ClaimBuilder.uiReadyAuto().withFaultRating(FaultRating.getTypeKey("thirdparty")).create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_HOMEOWNERS_CLAIM = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyHomeowners().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_PROPERTY_CLAIM = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyProperty().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_TRAVEL_CLAIM_WITH_TRIP_RU = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyTravelWithTripRU().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_WORKERS_COMP_CLAIM = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyWorkersComp().create(context);
		}
	};

	static final ValueGenerator<? extends Claim> EXISTING_OR_NEW_WORKERS_COMP_CLAIM_WITH_MEDICAL_DETAILS = new ExistingOrNewOwnerGenerator<Claim>(Claim.TYPE.get()) {
		@Override
		protected Claim createNewOwner(BuilderContext context) {
			return ClaimBuilder.uiReadyWorkersCompWithMedicalDetailsExposure().create(context);
		}
	};

	static final ValueGenerator<? extends Exposure> EXISTING_OR_NEW_MEDICAL_DETAILS_EXPOSURE = new ExistingOrNewOwnerGenerator<Exposure>(Exposure.TYPE.get()) {
		@Override
		protected Exposure createNewOwner(BuilderContext context) {
			return ExposureBuilder.uiReadyMedicalDetails().create(context);
		}
	};

	static final ValueGenerator<? extends Exposure> EXISTING_OR_NEW_TIME_LOSS_EXPOSURE = new ExistingOrNewOwnerGenerator<Exposure>(Exposure.TYPE.get()) {
		@Override
		protected Exposure createNewOwner(BuilderContext context) {
			return ExposureBuilder.uiReadyTimeLoss().create(context);
		}
	};

	static final ValueGenerator<? extends Exposure> EXISTING_OR_NEW_VEHICLE_DAMAGE_EXPOSURE = new ExistingOrNewOwnerGenerator<Exposure>(Exposure.TYPE.get()) {
		@Override
		protected Exposure createNewOwner(BuilderContext context) {
			return ExposureBuilder.uiReadyVehicleDamage().create(context);
		}
	};

	static final ValueGenerator<? extends Exposure> EXISTING_OR_NEW_PIP_DAMAGES_EXPOSURE = new ExistingOrNewOwnerGenerator<Exposure>(Exposure.TYPE.get()) {
		@Override
		protected Exposure createNewOwner(BuilderContext context) {
			return ExposureBuilder.uiReadyPIPDamages().create(context);
		}
	};

	static final ValueGenerator<? extends TripIncident> EXISTING_OR_NEW_TRIP_INCIDENT = new ExistingOrNewOwnerGenerator<TripIncident>(TripIncident.TYPE.get()) {
		@Override
		protected TripIncident createNewOwner(BuilderContext context) {
			return TripIncidentBuilder.uiReadyTripIncident().create(context);
		}
	};

	static final ValueGenerator<? extends TripSegment> EXISTING_OR_NEW_TRIP_SEGMENT = new ExistingOrNewOwnerGenerator<TripSegment>(TripSegment.TYPE.get()) {
		@Override
		protected TripSegment createNewOwner(BuilderContext context) {
			return TripSegmentBuilder.uiReadyTripSegment().create(context);
		}
	};

	static final ValueGenerator<? extends TripAccommodation> EXISTING_OR_NEW_TRIP_ACCOMMODATION = new ExistingOrNewOwnerGenerator<TripAccommodation>(TripAccommodation.TYPE.get()) {
		@Override
		protected TripAccommodation createNewOwner(BuilderContext context) {
			return TripAccommodationBuilder.uiReadyTripAccommodation().create(context);
		}
	};

	static final ValueGenerator<? extends PolicyCoverage> EXISTING_OR_NEW_WC_MED_POLICY_COVERAGE = new ExistingOrNewOwnerGenerator<PolicyCoverage>(PolicyCoverage.TYPE.get()) {
		@Override
		protected PolicyCoverage createNewOwner(BuilderContext context) {
			return PolicyCoverageBuilder.uiReadyWCMedCoverage().create(context);
		}
	};

	static final ValueGenerator<? extends Catastrophe> EXISTING_OR_NEW_CATASTROPHE = new ExistingOrNewOwnerGenerator<Catastrophe>(Catastrophe.TYPE.get()) {
		@Override
		protected Catastrophe createNewOwner(BuilderContext context) {
			return CatastropheBuilder.uiReadyCatastrophe().create(context);
		}
	};

	static final ValueGenerator<? extends Group> EXISTING_OR_NEW_GROUP = new ExistingOrNewOwnerGenerator<Group>(Group.TYPE.get()) {
		@Override
		protected Group createNewOwner(BuilderContext context) {
			return GroupBuilder.uiReadyGroup().create(context);
		}
	};

	/**
	 * Callers never receive null: a missing user raises IllegalArgumentException with the name in
	 * the message.
	 */
	static UserBase findUserByName(String userName) {
		UserBase user = PLDependencies.getUserFinder().findByCredentialName(userName);
		if (user == null) {
			throw new IllegalArgumentException("Could not find any user with user name '" + userName + "'");
		} else {
			return user;
		}
	}

	static Group getUsersFirstGroup(UserBase user) {
		// Looks up the groups the user belongs to, keyed by the user's id.
		IQueryBeanResult q = PLDependencies.getGroupFinder().findMembershipGroupsByUser(user.getId());
		// Ordering by name makes the choice repeatable; with groups "Alpha" and "Beta", "Alpha" is
		// returned.
		q.orderBy(Group.NAME_PROP.get());
		Group group = (Group) q.getFirstResult();
		// A user with no memberships is a state error, reported as IllegalStateException rather
		// than returned as null.
		if (group == null) {
			throw new IllegalStateException("User " + user + " is not a member of any group");
		} else {
			return group;
		}
	}

	// The ContactRole argument may not be null.
	// Note that if isExclusive is false, then each return value is a unique
	// object.
	// If isExclusive is true, then the same role will generate the
	// same exclusion key.
	static Object createContactRoleId(ContactRole role, boolean isExclusive) {
		// The null check runs before the flag is read, so a null role fails even when isExclusive
		// is false and the role would go unused.
		if (role == null) {
			throw new NullPointerException("Role argument to createContactRoleId must not be null");
		} else if (isExclusive) {
			// RoleId compares by role, so two calls with the same role and true produce equal,
			// equally hashed keys.
			return new RoleId(role);
		} else {
			// A plain Object equals only itself, which is what keeps each non-exclusive key
			// distinct.
			return new Object();
		}
	}

	static Contact getOrCreateDoctor(Claim claim) {
		// Gathers contacts holding any of the three doctor roles listed in suitableDoctorRoles.
		Contact[] doctors = claim.getContactsByRoles(suitableDoctorRoles());
		Contact doctor;

		// Sorting by natural order makes the pick independent of the order in which the claim
		// returns its contacts.
		Arrays.sort(doctors);
		if (doctors.length > 0) {
			doctor = doctors[0];
		} else {
			// With no doctor found, a person of the Doctor contact subtype is built in the claim's
			// bundle. It is attached as PrimaryDoctor, which is one of the suitable roles, so a
			// later call on the same claim finds and reuses it.
			IEntityType doctorType = ContactIntSubtype.getTypeKey("Doctor").getEntityIntrinsicType();
			doctor = PersonBuilder.uiReadyPersonOfType(doctorType).create(claim.getBundle());
			claim.setContactByRole(ContactRole.getTypeKey("PrimaryDoctor"), doctor);
		}

		return doctor;
	}

	/**
	 * Returns the parent bean itself when it is a claim; otherwise it returns whatever
	 * ClaimAccessorUtil derives from that bean. The result is null when the context has no parent
	 * bean.
	 */
	public static Claim findClaimInContext(BuilderContext context) {
		Bean parent = context.getParentBean();
		Claim claim = null;

		if (parent != null) {
			if (parent instanceof Claim) {
				claim = (Claim) parent;
			} else {
				claim = ClaimAccessorUtil.getClaimFromBean(parent);
			}
		}

		return claim;
	}

	/**
	 * Tries three sources in order: the parent bean if it is a policy, then the policy of the
	 * claim reached from the parent bean, then a property named "Policy" declared with exactly the
	 * Policy type. The result is null when there is no parent bean or none of these yields a
	 * value.
	 */
	public static Policy findPolicyInContext(BuilderContext context) {
		Bean parent = context.getParentBean();
		Policy policy = null;

		if (parent != null) {
			if (parent instanceof Policy) {
				policy = (Policy) parent;
			} else {
				Claim claim = ClaimAccessorUtil.getClaimFromBean(parent);
				if (claim != null) {
					policy = claim.getPolicy();
				}

				// This fallback also runs when a claim was found but has no policy.
				if (policy == null) {
					IPropertyInfo policyProperty = parent.getEntityIntrinsicType().getTypeInfo().getProperty("Policy");
					if (policyProperty != null && Objects.equal(policyProperty.getFeatureType(), Policy.TYPE.get())) {
						policy = (Policy) policyProperty.getAccessor().getValue(parent);
					}
				}
			}
		}

		return policy;
	}

	/**
	 * Exclusion key whose equality and hash depend only on the role; createContactRoleId
	 * guarantees the role is non-null.
	 */
	private static class RoleId {
		private ContactRole _role;

		public RoleId(ContactRole role) {
			_role = role;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// Comparing classes means a RoleId is never equal to an object of any other class,
			// including a subclass.
			if (o == null || getClass() != o.getClass()) {
				return false;
			} else {
				RoleId roleId = (RoleId) o;
				return _role.equals(roleId._role);
			}
		}

		@Override
		public int hashCode() {
			return _role.hashCode();
		}
	}

	/**
	 * Builds a new array on each call, so no caller can change the role list seen by another.
	 */
	static ContactRole[] suitableDoctorRoles() {
		return new ContactRole[] {
				ContactRole.getTypeKey("doctor"),
				ContactRole.getTypeKey("FirstIntakeDoctor"),
				ContactRole.getTypeKey("PrimaryDoctor"),
		};
	}
}
