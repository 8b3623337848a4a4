package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

/** One change to a group's subgroups, held by group UUID: who made it, which group, when. */
public abstract class GroupSubgroupAuditEvent {
  public static GroupSubgroupAuditEvent create(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<AccountGroup.UUID> modifiedSubgroups,
      Instant timestamp) {
    return new AutoValue_GroupSubgroupAuditEvent(
        actor, updatedGroup, modifiedSubgroups, timestamp);
  }

  public abstract Account.Id getActor();

  public abstract AccountGroup.UUID getUpdatedGroup();

  public abstract ImmutableSet<AccountGroup.UUID> getModifiedSubgroups();

  public abstract Instant getTimestamp();
}
