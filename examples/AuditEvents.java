/*
 * Builds a member-change event and a subgroup-change event for the same actor, group and instant,
 * and prints each one. It then passes a null member set to the member factory, catches the
 * NullPointerException and prints its message instead of letting the program end.
 */
import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;
import com.google.gerrit.server.audit.group.GroupMemberAuditEvent;
import com.google.gerrit.server.audit.group.GroupSubgroupAuditEvent;
import java.time.Instant;

/** Records one change to a group's members and one to its subgroups, then a refused one. */
public class AuditEvents {
  public static void main(String[] args) {
    Account.Id admin = new Account.Id(1000001);
    AccountGroup.UUID group = new AccountGroup.UUID("release-managers");
    Instant now = Instant.now();

    System.out.println(
        GroupMemberAuditEvent.create(
            admin, group, ImmutableSet.of(new Account.Id(1000002), new Account.Id(1000003)), now));
    System.out.println(
        GroupSubgroupAuditEvent.create(
            admin,
            group,
            ImmutableSet.of(new AccountGroup.UUID("build-cops"), new AccountGroup.UUID("testers")),
            now));
    try {
      // The actor, group and time are all non-null here, so modifiedMembers is the first null and
      // the message the tests expect is "Null modifiedMembers".
      System.out.println(GroupMemberAuditEvent.create(admin, group, null, now));
    } catch (NullPointerException e) {
      System.out.println("refused: " + e.getMessage());
    }
  }
}
