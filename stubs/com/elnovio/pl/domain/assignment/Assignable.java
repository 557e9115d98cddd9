// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;

/** Work that is assigned to a group and a user of it: an activity, a matter, a claim. */
public interface Assignable {
  AssignmentStatus getAssignmentStatus();

  GroupBase getAssignedGroup();

  UserBase getAssignedUser();
}
