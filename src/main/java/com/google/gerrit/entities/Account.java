package com.google.gerrit.entities;

/** An account. */
public final class Account {
  /** An account's number: a value, equal when the numbers are equal. */
  public record Id(int id) {}
}
