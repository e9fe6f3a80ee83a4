create table sys_user (id bigint, username varchar(64), password varchar(128));
