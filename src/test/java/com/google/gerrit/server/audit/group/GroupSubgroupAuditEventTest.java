/*
 * Checks the subgroup-change event the same way as the member event. Fields read back as given,
 * equality and hash code follow the four fields, and create refuses a null argument by naming it.
 */
package com.google.gerrit.server.audit.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;
import java.time.Instant;
import org.junit.jupiter.api.Test;

class GroupSubgroupAuditEventTest {
  private static final Account.Id ACTOR = new Account.Id(1000001);
  private static final AccountGroup.UUID GROUP = new AccountGroup.UUID("admins");
  private static final ImmutableSet<AccountGroup.UUID> SUBGROUPS =
      ImmutableSet.of(new AccountGroup.UUID("ops"), new AccountGroup.UUID("devs"));
  private static final Instant WHEN = Instant.parse("2026-01-02T03:04:05Z");

  @Test
  void recordsReadsBackComparesAndPrintsAChangeToSubgroups() {
    GroupSubgroupAuditEvent event = GroupSubgroupAuditEvent.create(ACTOR, GROUP, SUBGROUPS, WHEN);

    assertEquals(ACTOR, event.getActor());
    assertEquals(GROUP, event.getUpdatedGroup());
    assertEquals(SUBGROUPS, event.getModifiedSubgroups());
    assertEquals(WHEN, event.getTimestamp());
    // The subgroups print as ops then devs, the order they were added to SUBGROUPS. The printed
    // form therefore depends on insertion order, even though equality does not.
    assertEquals(
        "GroupSubgroupAuditEvent{actor=Id[id=1000001], updatedGroup=UUID[uuid=admins],"
            + " modifiedSubgroups=[UUID[uuid=ops], UUID[uuid=devs]],"
            + " timestamp=2026-01-02T03:04:05Z}",
        event.toString());
  }

  @Test
  void equalFieldsAreEqualAndHashAlikeAndAnyOtherFieldIsNot() {
    GroupSubgroupAuditEvent event = GroupSubgroupAuditEvent.create(ACTOR, GROUP, SUBGROUPS, WHEN);
    // This set lists devs before ops. ImmutableSet equality compares contents, not order, and a
    // set's hash code is the sum of its elements' hashes, so this event still equals the first
    // one.
    GroupSubgroupAuditEvent same =
        GroupSubgroupAuditEvent.create(
            ACTOR,
            GROUP,
            ImmutableSet.of(new AccountGroup.UUID("devs"), new AccountGroup.UUID("ops")),
            WHEN);
    AccountGroup.UUID other = new AccountGroup.UUID("users");

    assertEquals(event, same);
    assertEquals(event.hashCode(), same.hashCode());
    // Account 2 replaces 1000001, so only the actor field changes.
    assertNotEquals(
        event, GroupSubgroupAuditEvent.create(new Account.Id(2), GROUP, SUBGROUPS, WHEN));
    assertNotEquals(event, GroupSubgroupAuditEvent.create(ACTOR, other, SUBGROUPS, WHEN));
    // The group "users" is reused here as a one-element subgroup set, so only the subgroup field
    // changes.
    assertNotEquals(
        event, GroupSubgroupAuditEvent.create(ACTOR, GROUP, ImmutableSet.of(other), WHEN));
    assertNotEquals(
        event, GroupSubgroupAuditEvent.create(ACTOR, GROUP, SUBGROUPS, WHEN.plusSeconds(1)));
  }

  @Test
  void nullArgumentIsRefusedNamingTheFirstNull() {
    NullPointerException e =
        assertThrows(
            NullPointerException.class,
            () -> GroupSubgroupAuditEvent.create(ACTOR, null, null, null));

    // The actor is non-null, so updatedGroup, the second parameter, is the first null and is the
    // one named.
    assertEquals("Null updatedGroup", e.getMessage());
  }
}
