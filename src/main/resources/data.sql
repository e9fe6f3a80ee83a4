insert into sys_user values (1, 'admin', '{noop}admin123');
