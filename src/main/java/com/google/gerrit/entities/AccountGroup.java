package com.google.gerrit.entities;

/** A group of accounts. */
public final class AccountGroup {
  /** A group's UUID: a value, equal when the strings are equal. */
  public record UUID(String uuid) {}
}
