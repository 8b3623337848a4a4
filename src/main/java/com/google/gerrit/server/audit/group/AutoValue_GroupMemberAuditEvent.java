/*
 * Holds one immutable record of a change to a group's member accounts: the acting account, the
 * updated group, the set of affected account IDs and the time. The constructor rejects any null
 * component, so the accessors, equals, hashCode and toString can use the fields without null
 * checks. Equality accepts any GroupMemberAuditEvent and compares it through its getters, so two
 * events compare by value rather than by identity.
 */
package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

final class AutoValue_GroupMemberAuditEvent extends GroupMemberAuditEvent {

  private final Account.Id actor;

  private final AccountGroup.UUID updatedGroup;

  private final ImmutableSet<Account.Id> modifiedMembers;

  private final Instant timestamp;

  AutoValue_GroupMemberAuditEvent(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<Account.Id> modifiedMembers,
      Instant timestamp) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, for example actor.
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (updatedGroup == null) {
      throw new NullPointerException("Null updatedGroup");
    }
    this.updatedGroup = updatedGroup;
    if (modifiedMembers == null) {
      throw new NullPointerException("Null modifiedMembers");
    }
    this.modifiedMembers = modifiedMembers;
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

  @Override
  public ImmutableSet<Account.Id> getModifiedMembers() {
    return modifiedMembers;
  }

  @Override
  public Instant getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "GroupMemberAuditEvent{"
        + "actor="
        + actor
        + ", "
        + "updatedGroup="
        + updatedGroup
        + ", "
        + "modifiedMembers="
        + modifiedMembers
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
    // A null argument fails the instanceof test and falls through to false, so equals(null) needs
    // no separate check.
    if (o instanceof GroupMemberAuditEvent) {
      GroupMemberAuditEvent that = (GroupMemberAuditEvent) o;
      return this.actor.equals(that.getActor())
          && this.updatedGroup.equals(that.getUpdatedGroup())
          && this.modifiedMembers.equals(that.getModifiedMembers())
          && this.timestamp.equals(that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, letting int overflow wrap. Because it covers the same four fields as
    // equals, two equal instances of this class get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= actor.hashCode();
    h$ *= 1000003;
    h$ ^= updatedGroup.hashCode();
    h$ *= 1000003;
    h$ ^= modifiedMembers.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    return h$;
  }
}
