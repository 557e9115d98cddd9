// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.system.entity.util.ClaimAccessorUtil;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IEntityType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What holds contacts in roles: a claim, exposure, incident, matter or policy. A role is a
 * ClaimContactRole of the ClaimContact for the contact; the roles of any owner but a claim link
 * to it, and those of a claim link to nothing else. The owner's type may constrain a role (see
 * roleconstraints.txt).
 */
public interface ContactRoleOwner extends EditableBean {
  /** Which roles each entity type constrains, as lines "Type role CONSTRAINT", read once. */
  Set<String> ROLE_CONSTRAINTS = readRoleConstraints();

  private static Set<String> readRoleConstraints() {
    Set<String> constraints = new HashSet<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(ContactRoleOwner.class.getResourceAsStream("/roleconstraints.txt"), StandardCharsets.UTF_8))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        if (!line.isBlank() && !line.startsWith("#")) {
          constraints.add(String.join(" ", line.trim().split("\\s+")));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return constraints;
  }

  /** The roles held on this owner. */
  default List<ClaimContactRole> getOwnRoles() {
    List<ClaimContactRole> roles = new ArrayList<>();
    if (this instanceof Claim) {
      for (ClaimContact claimContact : ((Claim) this).getContacts()) {
        for (ClaimContactRole role : claimContact.getRoles()) {
          if (roleOwnerLink(role) == null) {
            roles.add(role);
          }
        }
      }
    } else {
      roles.addAll(Arrays.asList((ClaimContactRole[]) getIntrinsicType().getTypeInfo().getProperty("ContactRoles").getAccessor().getValue(this)));
    }
    return roles;
  }

  /** The link of the role to an owner other than its claim, or null for a claim-level role. */
  private static EntityPropertyInfo roleOwnerLink(ClaimContactRole role) {
    for (EntityPropertyInfo link : ownerLinks()) {
      if (link.getValue(role) != null) {
        return link;
      }
    }
    return null;
  }

  private static List<EntityPropertyInfo> ownerLinks() {
    List<EntityPropertyInfo> links = new ArrayList<>();
    for (EntityPropertyInfo property : ClaimContactRole.TYPE.get().getProperties()) {
      if (property instanceof EntityPropertyInfo.Column && ((EntityPropertyInfo.Column) property).isLink() && property.getValueClass() != ClaimContact.class
          && ContactRoleOwner.class.isAssignableFrom(property.getValueClass())) {
        links.add(property);
      }
    }
    return links;
  }

  /** Adds the contact in the role, beside any others in it, and gives that role. */
  default ClaimContactRole addRole(ContactRole role, Contact contact) {
    Claim claim = ClaimAccessorUtil.getClaimFromBean(this);
    ClaimContact claimContact = claim != null ? claim.getClaimContact(contact) : null;
    for (ClaimContactRole held : getOwnRoles()) {
      if (claimContact == null && held.getClaimContact().getContact() == contact) {
        claimContact = held.getClaimContact();
      }
    }
    if (claimContact == null) {
      claimContact = (ClaimContact) getBundle().newBeanInstance(ClaimContact.TYPE.get());
      claimContact.setContact(contact);
      claimContact.setClaim(claim);
    }
    ClaimContactRole claimContactRole = (ClaimContactRole) getBundle().newBeanInstance(ClaimContactRole.TYPE.get());
    claimContactRole.setRole(role);
    for (EntityPropertyInfo link : ownerLinks()) {
      if (!(this instanceof Claim) && link.getValueClass().isAssignableFrom(((EntityType) getIntrinsicType()).getBackingClass())) {
        link.setValue(claimContactRole, this);
      }
    }
    claimContact.addToRoles(claimContactRole);
    return claimContactRole;
  }

  /** Makes the contact the only one in the role; a null contact leaves the role empty. */
  default void setContactByRole(ContactRole role, Contact contact) {
    for (ClaimContactRole held : getOwnRoles()) {
      if (role.equals(held.getRole())) {
        for (EntityPropertyInfo link : ownerLinks()) {
          link.setValue(held, null);
        }
        held.getClaimContact().removeFromRoles(held);
      }
    }
    if (contact != null) {
      addRole(role, contact);
    }
  }

  /** The first contact in the role, or null. */
  default Contact getContactByRole(ContactRole role) {
    Contact[] contacts = getContactsByRoles(new ContactRole[]{role});
    return contacts.length == 0 ? null : contacts[0];
  }

  /** The contacts in any of the roles, each once. */
  default Contact[] getContactsByRoles(ContactRole[] roles) {
    Set<Contact> contacts = new LinkedHashSet<>();
    for (ClaimContactRole held : getOwnRoles()) {
      if (Arrays.asList(roles).contains(held.getRole())) {
        contacts.add(held.getClaimContact().getContact());
      }
    }
    return contacts.toArray(new Contact[0]);
  }

  /** Whether this owner's type, or a type it extends, constrains the role so. */
  default boolean isRoleConstrained(ContactRole role, RoleConstraintType constraint) {
    for (IEntityType type = getIntrinsicType(); type != null; type = type.getSupertype()) {
      if (ROLE_CONSTRAINTS.contains(type.getRelativeName() + " " + role.getCode() + " " + constraint)) {
        return true;
      }
    }
    return false;
  }
}
