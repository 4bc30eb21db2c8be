INSERT IGNORE INTO rol (id_rol, nombre) VALUES (1, 'administrador'), (2, 'tecnico'), (3, 'cliente');
INSERT IGNORE INTO sucursal (id_sucursal, nombre, direccion, telefono) VALUES (1, 'Principal', 'Calle 1 # 1-01', '6010000000');
INSERT IGNORE INTO tipo_documento (id_tipo, tipo, siglas) VALUES (1, 'Cedula de ciudadania', 'CC'), (2, 'Cedula de extranjeria', 'CE'), (3, 'Tarjeta de identidad', 'TI'), (4, 'NIT', 'NIT');
INSERT IGNORE INTO actividad_tecnica (id_acttec, descripcion, tipo, estado_act) VALUES (1, 'Instalacion de servicio', 'instalacion', 'activa'), (2, 'Reparacion de servicio', 'reparacion', 'activa'), (3, 'Retiro de equipos', 'retiro', 'activa');
INSERT IGNORE INTO persona (id_persona, nombre, apellido, numero_documento, telefono, direccion, email, cargo, tipo_documento, id_sucursal) VALUES (1, 'Administrador', 'Zalvavio', '1000000000', '3000000000', 'Calle 1 # 1-01', 'admin@zalvavio.local', 'empleado', 1, 1);
INSERT IGNORE INTO usuario (id_usuario, nombre, password, estado, id_persona) VALUES (1, 'admin', 'admin123', 1, 1);
UPDATE usuario SET password = '{bcrypt}$2a$10$.JlIYNRwpyyKCdNcDpEOa.wujYcUMSyAjVjqDbhXJWuee8lGykFhS' WHERE id_usuario = 1 AND password = 'admin123';
INSERT IGNORE INTO rol_persona (id_persona_rol, id_rol, id_usuario) VALUES (1, 1, 1);
