/*
 * Defines an immutable value for one change to a group's direct members, built only through create
 * and read back through the four abstract getters.
 */
package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

/** One change to a group's direct members: who made it, which group, which accounts, when. */
public abstract class GroupMemberAuditEvent {
  public static GroupMemberAuditEvent create(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<Account.Id> modifiedMembers,
      Instant timestamp) {
    // Arguments pass in parameter order, and the tests expect a null to be reported as the first
    // null parameter.
    return new AutoValue_GroupMemberAuditEvent(actor, updatedGroup, modifiedMembers, timestamp);
  }

  public abstract Account.Id getActor();

  public abstract AccountGroup.UUID getUpdatedGroup();

  public abstract ImmutableSet<Account.Id> getModifiedMembers();

  public abstract Instant getTimestamp();
}
