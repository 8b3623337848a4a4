/*
 * Holds one immutable record of a change to a group's subgroups: the acting account, the updated
 * group, the set of affected subgroup UUIDs and the time. Construction fails fast on null, so
 * every other method can dereference the fields freely. equals, hashCode and toString all cover
 * the same four fields in the same order, which keeps equality and hashing consistent.
 */
package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

final class AutoValue_GroupSubgroupAuditEvent extends GroupSubgroupAuditEvent {

  private final Account.Id actor;

  private final AccountGroup.UUID updatedGroup;

  private final ImmutableSet<AccountGroup.UUID> modifiedSubgroups;

  private final Instant timestamp;

  AutoValue_GroupSubgroupAuditEvent(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<AccountGroup.UUID> modifiedSubgroups,
      Instant timestamp) {
    // Fields are checked and assigned one at a time, so the NullPointerException always reports
    // the first null argument in parameter order.
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (updatedGroup == null) {
      throw new NullPointerException("Null updatedGroup");
    }
    this.updatedGroup = updatedGroup;
    if (modifiedSubgroups == null) {
      throw new NullPointerException("Null modifiedSubgroups");
    }
    this.modifiedSubgroups = modifiedSubgroups;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public Account.Id getActor() {
    return actor;
  }

  @Override
  public AccountGroup.UUID getUpdatedGroup() {
    return updatedGroup;
  }

  /**
   * Returns the stored set as it is, with no defensive copy; an ImmutableSet cannot be changed
   * through this reference.
   */
  @Override
  public ImmutableSet<AccountGroup.UUID> getModifiedSubgroups() {
    return modifiedSubgroups;
  }

  @Override
  public Instant getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "GroupSubgroupAuditEvent{"
        + "actor="
        + actor
        + ", "
        + "updatedGroup="
        + updatedGroup
        + ", "
        + "modifiedSubgroups="
        + modifiedSubgroups
        + ", "
        + "timestamp="
        + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GroupSubgroupAuditEvent, not only this class, and reads the other side through
    // its getters.
    if (o instanceof GroupSubgroupAuditEvent) {
      GroupSubgroupAuditEvent that = (GroupSubgroupAuditEvent) o;
      return this.actor.equals(that.getActor())
          && this.updatedGroup.equals(that.getUpdatedGroup())
          && this.modifiedSubgroups.equals(that.getModifiedSubgroups())
          && this.timestamp.equals(that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If actor's hash is 5, h$ goes from 1 to 1000003, then 1000003 ^ 5 = 1000006, and that value
    // is multiplied again before the next field is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= actor.hashCode();
    h$ *= 1000003;
    h$ ^= updatedGroup.hashCode();
    h$ *= 1000003;
    h$ ^= modifiedSubgroups.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    return h$;
  }
}
