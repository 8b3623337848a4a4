/*
 * Checks the member-change event as a value. Whatever create stores comes back unchanged from each
 * getter. Two events built from equal but separately made arguments are equal and have equal hash
 * codes. A change to any one field breaks equality, and a null argument is refused.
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

class GroupMemberAuditEventTest {
  private static final Account.Id ACTOR = new Account.Id(1000001);
  private static final AccountGroup.UUID GROUP = new AccountGroup.UUID("admins");
  private static final ImmutableSet<Account.Id> MEMBERS =
      ImmutableSet.of(new Account.Id(1000002), new Account.Id(1000003));
  private static final Instant WHEN = Instant.parse("2026-01-02T03:04:05Z");

  @Test
  void recordsReadsBackComparesAndPrintsAChangeToMembers() {
    GroupMemberAuditEvent event = GroupMemberAuditEvent.create(ACTOR, GROUP, MEMBERS, WHEN);
    // Every argument here is a fresh object rather than one of the constants, so equality must
    // come from comparing record and set contents, not from shared references.
    GroupMemberAuditEvent same =
        GroupMemberAuditEvent.create(
            new Account.Id(1000001),
            new AccountGroup.UUID("admins"),
            ImmutableSet.of(new Account.Id(1000002), new Account.Id(1000003)),
            Instant.parse("2026-01-02T03:04:05Z"));

    assertEquals(ACTOR, event.getActor());
    assertEquals(GROUP, event.getUpdatedGroup());
    assertEquals(MEMBERS, event.getModifiedMembers());
    assertEquals(WHEN, event.getTimestamp());
    assertEquals(event, same);
    assertEquals(event.hashCode(), same.hashCode());
    // Records print as Name[field=value], and the set prints its members in insertion order inside
    // brackets.
    assertEquals(
        "GroupMemberAuditEvent{actor=Id[id=1000001], updatedGroup=UUID[uuid=admins],"
            + " modifiedMembers=[Id[id=1000002], Id[id=1000003]], timestamp=2026-01-02T03:04:05Z}",
        event.toString());
  }

  @Test
  void eventsDifferingInAnyOneFieldAreUnequal() {
    GroupMemberAuditEvent event = GroupMemberAuditEvent.create(ACTOR, GROUP, MEMBERS, WHEN);
    Account.Id other = new Account.Id(1000004);

    assertNotEquals(event, GroupMemberAuditEvent.create(other, GROUP, MEMBERS, WHEN));
    assertNotEquals(
        event,
        GroupMemberAuditEvent.create(ACTOR, new AccountGroup.UUID("users"), MEMBERS, WHEN));
    // The one-member set {1000004} differs from {1000002, 1000003}, so only the member field
    // changes in this event.
    assertNotEquals(
        event, GroupMemberAuditEvent.create(ACTOR, GROUP, ImmutableSet.of(other), WHEN));
    assertNotEquals(
        event, GroupMemberAuditEvent.create(ACTOR, GROUP, MEMBERS, WHEN.plusSeconds(1)));
  }

  @Test
  void nullArgumentIsRefusedNamingTheFirstNull() {
    NullPointerException all =
        assertThrows(
            NullPointerException.class,
            () -> GroupMemberAuditEvent.create(null, null, null, null));
    NullPointerException lastTwo =
        assertThrows(
            NullPointerException.class,
            () -> GroupMemberAuditEvent.create(ACTOR, GROUP, null, null));

    assertEquals("Null actor", all.getMessage());
    // With all four arguments null, the actor is reported first. With the actor and group set,
    // modifiedMembers is the first null in parameter order, so the null timestamp is never named.
    assertEquals("Null modifiedMembers", lastTwo.getMessage());
  }
}
