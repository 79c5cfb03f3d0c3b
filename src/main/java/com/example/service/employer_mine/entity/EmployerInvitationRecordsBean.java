package com.example.service.employer_mine.entity;

/**
 * 雇主邀请记录; no screen reads its content yet
 */
public class EmployerInvitationRecordsBean {

}
